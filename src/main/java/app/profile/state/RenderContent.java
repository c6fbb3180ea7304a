/*
 * Replays one markdown text render: it captures every argument of MarkdownSupport.renderMarkdown
 * and, when invoked with a Composer, calls that method again with them. The second invoke argument
 * only has to be a non-null Integer, because getClass throws on null, and the result is always
 * Unit. The two int fields are changed-flag words handed on to renderMarkdown, so the captured
 * values must match what the original call received.
 */
package app.profile.state;

import app.ui4.MarkdownSupport;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import java.util.Map;

public final class RenderContent implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final TextAlign textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final TextStyle style;
    public final SpanStyle urlSpanStyle;
    public final int changedFlags;
    public final int changedFlags2;
    public RenderContent(
            String text, Modifier modifier, long color, long fontSize, long letterSpacing, TextAlign textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            TextStyle style, SpanStyle urlSpanStyle, int changedFlags, int changedFlags2) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.style = style;
        this.urlSpanStyle = urlSpanStyle;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer integerHolder = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is set on the first flag word before it goes through updateChangedFlags,
        // while changedFlags2 is passed unchanged.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SpanStyle list = this.urlSpanStyle;
        int changed2 = this.changedFlags2;
        // Arguments must follow renderMarkdown's parameter order exactly: urlSpanStyle goes in the
        // slot after style, and the composer comes just before the two flag words.
        MarkdownSupport.renderMarkdown(this.text, this.modifier, this.color, this.fontSize, this.letterSpacing, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.style, list, integerHolder, changed, changed2);
        return Unit.INSTANCE;
    }
}
