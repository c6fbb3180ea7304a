/*
 * Supplies the default Material shapes: small, medium and large corners of 4, 12 and 0, the last
 * giving square corners.
 */
package theme;

import androidx.compose.material.Shapes;

public abstract class ShapeDefaults {
    public static final Shapes defaultShape = new Shapes(androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(4), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(12), androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(0));
}
