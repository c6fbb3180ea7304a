/*
 * Tests whether a point lies in a rectangle, edges included: a 0..10 square contains (10, 10).
 */
package app.ui4;

import androidx.compose.ui.geometry.Rect;

public abstract class RectUtils {
    public static final boolean containsPoint(Rect floatRect, float x2, float y2) {
        float left = floatRect.getLeft();
        float right = floatRect.getRight();
        return x2 <= right && left <= x2 && y2 <= floatRect.getBottom() && floatRect.getTop() <= y2;
    }
}
