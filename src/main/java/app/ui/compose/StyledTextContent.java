/*
 * Captures ten arguments of one renderStyledText call so the call can be replayed later as a
 * two-argument function whose first argument is the Composer. Each invoke passes the fields in
 * constructor order and returns Unit.
 */
package app.ui.compose;

import app.common.StyledTextKt;
import kotlin.Unit;


import androidx.compose.ui.Modifier;

import canvas.Shape;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class StyledTextContent implements Function2 {
    public final boolean $enabled;
    public final Shape $iconSlot;
    public final Modifier $inputField;
    public final Modifier $labelModifier;
    public final long $modifierVisibility;
    public final kotlin.jvm.functions.Function2 $contentSlot;
    public final Modifier $placeholderModifier;
    public final String $placeholderText;
    public final String $toggleSlot;
    public final Modifier $trailingModifier;

    /**
     * Field names do not follow the parameter names, but each argument still lands in the field
     * that invoke passes at the same position.
     */
    public StyledTextContent(Modifier resolvedModifier, Modifier modifier, Modifier modifier2, Modifier modifier3, String str, Shape shape, String str2, long j, boolean z, kotlin.jvm.functions.Function2 composableSlot, int i) {
        this.$inputField = resolvedModifier;
        this.$trailingModifier = modifier;
        this.$placeholderModifier = modifier2;
        this.$labelModifier = modifier3;
        this.$placeholderText = str;
        this.$iconSlot = shape;
        this.$toggleSlot = str2;
        this.$modifierVisibility = j;
        this.$enabled = z;
        this.$contentSlot = composableSlot;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer integerHolder = (Composer) obj;
        // The changed flags are a fixed constant run through updateChangedFlags rather than values
        // supplied by the caller, so every replay passes the same flags; only the Composer comes
        // from the arguments.
        StyledTextKt.renderStyledText(this.$inputField, this.$trailingModifier, this.$placeholderModifier, this.$labelModifier, this.$placeholderText, this.$iconSlot, this.$toggleSlot, this.$modifierVisibility, this.$enabled, this.$contentSlot, integerHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(905969665));
        return kotlin.Unit.INSTANCE;
    }
}
