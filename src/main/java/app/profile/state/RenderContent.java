package app.profile.state;

import app.collections.EmptyMap;

import app.ui4.MarkdownSupport;

import text.FontResolver;
import text.PlaceholderList;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import textstyle.TextStyleSpec;

import ui.LayoutModifier;

/**
 * Holds every argument of a markdown render call so it can be rerun later with the composer
 * supplied at call time. Fields are passed through unchanged.
 */
public final class RenderContent implements Function2 {
    public final String text;
    public final LayoutModifier modifier;
    public final long startColor;
    public final long endColor;
    public final long shadowColor;
    public final TextStyleSpec style;
    public final long letterSpacing;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final EmptyMap onTextLayout;
    public final FontResolver fontFamilyResolver;
    public final PlaceholderList placeholders;
    public final int changedFlags;
    public final int changedFlags2;
    public RenderContent(
            String text, LayoutModifier modifier, long startColor, long endColor, long shadowColor, TextStyleSpec style,
            long letterSpacing, int overflow, boolean softWrap, int maxLines, int minLines, EmptyMap onTextLayout,
            FontResolver fontFamilyResolver, PlaceholderList placeholders, int changedFlags, int changedFlags2) {
        this.text = text;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.shadowColor = shadowColor;
        this.style = style;
        this.letterSpacing = letterSpacing;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.onTextLayout = onTextLayout;
        this.fontFamilyResolver = fontFamilyResolver;
        this.placeholders = placeholders;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer integerHolder = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the first flags word is set before updating; the second word is passed as
        // stored.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PlaceholderList list = this.placeholders;
        int changed2 = this.changedFlags2;
        MarkdownSupport.renderMarkdown(this.text, this.modifier, this.startColor, this.endColor, this.shadowColor, this.style, this.letterSpacing, this.overflow, this.softWrap, this.maxLines, this.minLines, this.onTextLayout, this.fontFamilyResolver, list, integerHolder, changed, changed2);
        return Unit.INSTANCE;
    }
}
