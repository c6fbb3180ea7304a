/*
 * Restart block for a composable: when the composer restarts this scope, it calls
 * MarkdownSupport.renderMarkdown again with the arguments captured at the first call.
 */
package app.compose;

import kotlin.Unit;

import app.ui4.MarkdownSupport;

import canvas.StyleValue;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds every argument of the original call, so a restart reproduces the same call and only the
 * composer differs.
 */
public final class IconLambda implements Function2 {
    public final Modifier $modifier;
    public final ImageVector $icon;
    public final Integer $iconTint;
    public final StyleValue $textStyle;
    public final String $text;
    public final int $maxLines;
    public final StyleValue $color;
    public final int $flags;
    public final int $extraFlags;

    public IconLambda(final Modifier $modifier, final ImageVector $icon, final Integer $iconTint, final StyleValue $textStyle, final String $text, final int $maxLines, final StyleValue $color, final int $flags, final int $extraFlags) {
        this.$modifier = $modifier;
        this.$icon = $icon;
        this.$iconTint = $iconTint;
        this.$textStyle = $textStyle;
        this.$text = $text;
        this.$maxLines = $maxLines;
        this.$color = $color;
        this.$flags = $flags;
        this.$extraFlags = $extraFlags;
    }

    @Override
    public final Object invoke(final Object o1, final Object o2) {
        final Composer integerHolder = (Composer) o1;
        // The second argument is ignored. The low bit is set on the captured changed flags before
        // updateChangedFlags adjusts them for the restart, and $extraFlags is passed through
        // unchanged.
        MarkdownSupport.renderMarkdown(this.$modifier, this.$icon, this.$iconTint, this.$textStyle, this.$text, this.$maxLines, this.$color, integerHolder, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), this.$extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
