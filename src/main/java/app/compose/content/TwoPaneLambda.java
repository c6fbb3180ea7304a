/*
 * Holds eight layout and text arguments plus two flag words and, on invoke, forwards them with the
 * Composer to one of two composables chosen by kind. Both targets receive the same arguments in
 * the same order, so kind alone decides which one is shown.
 */
package app.compose.content;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import kotlin.Unit;

import app.ui4.TitledContent;
import app.ui4.TitledDialogs;

public final class TwoPaneLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier shape;
    public final Color textStyle;
    public final Modifier modifier;
    public final Color contentColor;
    public final Modifier labelColor;
    public final Modifier iconColor;
    public final String title;
    public final String subtitle;
    /**
     * ORed with bit 0 before updateChangedFlags, so a changedBits of 0 is passed on as
     * updateChangedFlags(1).
     */
    public final int changedBits;
    /**
     * Passed through unchanged as the last argument to either target.
     */
    public final int defaultBits;
    /**
     * 0 selects TitledContent.renderTitled, and any other value selects
     * TitledDialogs.ShowTitledDialog.
     */
    public final int kind;

    /**
     * textStyle and contentColor share type Color, and mod, labelColor and iconColor share Modifier, so
     * swapping any of them compiles unnoticed.
     */
    public TwoPaneLambda(Modifier mod, String title, String subtitle, Color textStyle, Color contentColor, Modifier labelColor, Modifier iconColor, Modifier shape, int changedBits, int defaultsBits, int i) {
        this.kind = i;
        this.modifier = mod;
        this.title = title;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.contentColor = contentColor;
        this.labelColor = labelColor;
        this.iconColor = iconColor;
        this.shape = shape;
        this.changedBits = changedBits;
        this.defaultBits = defaultsBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The first argument must be the Composer and the second an Integer; other types throw
        // ClassCastException before either target runs.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                TitledContent.renderTitled(this.modifier, this.title, this.subtitle, this.textStyle, this.contentColor, this.labelColor, this.iconColor, this.shape, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return kotlin.Unit.INSTANCE;
            default:
                TitledDialogs.ShowTitledDialog(this.modifier, this.title, this.subtitle, this.textStyle, this.contentColor, this.labelColor, this.iconColor, this.shape, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return kotlin.Unit.INSTANCE;
        }
    }
}
