/*
 * Extends the given modifier with a composed modifier whose factory is ButtonContent variant 3,
 * without inspector info.
 */
package app.common;

import app.error2.ButtonContent;

public abstract class ModifierExtensionsKt {
    public static final androidx.compose.ui.Modifier clipModifier(androidx.compose.ui.Modifier modifier) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "<this>");
        return androidx.compose.ui.ComposedModifierKt.composed(modifier, androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo(), new ButtonContent(3));
    }
}
