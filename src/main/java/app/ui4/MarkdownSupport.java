package app.ui4;

import app.profile.state.MarkdownKind;
import app.profile.state.MarkdownMatch;
import app.profile.state.ProfileStateCollector;
import app.profile.state.RenderContent;
import app.profile.state.StateUpdater;
import app.profile.state.StyledMatch;
import app.profile.state.UrlMatch;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class MarkdownSupport {
    /**
     * Renders text with inline markdown as an annotated string. Delimiter kinds get their span
     * style, and links get urlSpanStyle plus a "markdown_url_tag" annotation. In changed, each
     * parameter owns a bit pair: 4 means changed and 2 means unchanged. In defaults, a set bit
     * makes the parameter take its default.
     */
    public static final void renderMarkdown(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing,
            androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Y7.v_2 inlineContent, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.text.SpanStyle urlSpanStyle, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(865456586);
        int dirty;
        // Without caller info for text, the slot is compared here: 4 if text differs from the
        // stored value, 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(color) ? 256 : 128;
        }
        // Sets fixed bit pairs for the parameters that are never compared in this method.
        int dirtyFirst = 0x6db6c00 | dirty;
        int textAlignDefault = defaults & 0x200;
        androidx.compose.ui.text.style.TextAlign currentTextAlign;
        if (textAlignDefault != 0) {
            dirtyFirst = 0x36db6c00 | dirty;
            currentTextAlign = textAlign;
        } else if ((0x30000000 & changed) == 0) {
            currentTextAlign = textAlign;
            dirtyFirst |= composer.changed(textAlign) ? 536870912 : 268435456;
        } else {
            currentTextAlign = textAlign;
        }
        int dirtyStyle = 0x36db6 | (composer.changed(style) ? 1048576 : 524288);
        androidx.compose.ui.text.SpanStyle currentUrlSpanStyle = urlSpanStyle;
        int dirtySecond = dirtyStyle | ((defaults & 0x20000) == 0 && composer.changed(urlSpanStyle) ? 8388608 : 4194304);
        Y7.v_2 currentInlineContent;
        // The body is skipped only when every compared parameter reports unchanged and the
        // composer allows skipping. Previous values are then reused as passed.
        if ((dirtyFirst & 0x12492493) == 306783378 && (dirtySecond & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentInlineContent = inlineContent;
        } else {
            composer.startDefaults();
            // With bit 0 of changed set and w() false, defaults are not applied and the caller's
            // values stay.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20000) != 0) {
                    dirtySecond &= 0xfe3fffff;
                }
                currentInlineContent = inlineContent;
            } else {
                // On this path fontSize, letterSpacing and lineHeight all become A1.m_2.c.
                // Overflow, softWrap, maxLines and minLines are reset whatever was passed.
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
                letterSpacing = A1.m_2.c;
                if (textAlignDefault != 0) {
                    currentTextAlign = null;
                }
                currentInlineContent = Y7.v_2.a;
                if ((defaults & 0x20000) != 0) {
                    // The default link style is the app link colour with an underline.
                    composer.startReplaceGroup(-131543135);
                    androidx.compose.material3.ColorScheme colorScheme = (androidx.compose.material3.ColorScheme) composer.consume(theme.ThemeLocals.LocalColorScheme);
                    composer.endReplaceGroup();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorScheme, "<this>");
                    long linkColor = theme.AppColors.defaults.link;
                    y1.j underline = y1.j.c;
                    currentUrlSpanStyle = new androidx.compose.ui.text.SpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            underline, null, 61438);
                    // Clears the urlSpanStyle bit pair because its value was computed here instead
                    // of passed.
                    dirtySecond &= 0xfe3fffff;
                }
                lineHeight = letterSpacing;
                maxLines = Integer.MAX_VALUE;
                overflow = 1;
                softWrap = true;
                minLines = 1;
                fontSize = lineHeight;
            }
            composer.endDefaults();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentUrlSpanStyle, "urlSpanStyle");
            // Ordinals 0 and 1 are delimiter-styled kinds and ordinal 2 is a link. Any other kind
            // throws, so a new MarkdownKind needs a case both here and below.
            Y7.d_2 kinds = MarkdownKind.$ENTRIES;
            ArrayList list = new ArrayList<>();
            for (MarkdownKind kind : (Iterable<MarkdownKind>) kinds) {
                int ordinal = kind.ordinal();
                kotlin.text.Regex regex;
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw new F8.a_2();
                    }
                    t8.m_2[] options = t8.m_2.$VALUES;
                    // Lazy groups stop at the first closing bracket and parenthesis: "[a](b)(c)"
                    // gives label "a" and url "b".
                    regex = new kotlin.text.Regex("\\[(.*?)\\]\\((.*?)\\)", 0);
                } else {
                    String delimiter = kind.delimiter;
                    // every delimiter character is escaped for use inside the pattern
                    String escaped = Y7.l_2.B(delimiter.length() == 0 ? Y7.u_2.a : new O8.i_2(3, delimiter), "\\", "\\",
                            null, null, 60);
                    // Inside the delimiters the text needs a non-space character at each end, so
                    // at least two characters. "*ab*" matches but "*a*" does not. Outside, the
                    // delimiter must touch a text edge or a non-word character.
                    String pattern = u.q_2.e("(?:^|\\W)(", escaped, "\\S(?:.|\\n)*?\\S", escaped, ")(?:$|\\W)");
                    t8.m_2[] options = t8.m_2.$VALUES;
                    regex = new kotlin.text.Regex(pattern, 0);
                }
                if (text.length() < 0) {
                    String message = "Start index out of bounds: 0, input length: " + text.length();
                    throw new IndexOutOfBoundsException(message);
                }
                Q8.z firstMatch = new Q8.z(8, regex, text);
                t8.k nextMatch = t8.k.I0;
                for (Iterator matchIterator = new s8.f_2(firstMatch, nextMatch).iterator(); matchIterator.hasNext();) {
                    t8.j result = (t8.j) matchIterator.next();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                    int kindOrdinal = kind.ordinal();
                    Object match;
                    if (kindOrdinal != 0 && kindOrdinal != 1) {
                        if (kindOrdinal != 2) {
                            throw new F8.a_2();
                        }
                        MarkdownKind urlKind = MarkdownKind.Url;
                        match = new UrlMatch(result, urlKind);
                    } else {
                        match = new StyledMatch(result, kind);
                    }
                    list.add(match);
                }
            }
            // The loop below needs ascending order, because each gap runs from one entry's end to
            // the next entry's start.
            List matches = Y7.l_2.K(list, new sorting.SortOrders(2));
            n1.c_2 builder = new n1.c_2();
            // Text before the first match is copied as is. With no matches the whole text is
            // copied and the loop never runs.
            MarkdownMatch firstEntry = (MarkdownMatch) Y7.l_2.x(0, matches);
            q8.b_2 firstRange;
            int prefixEnd;
            if (firstEntry != null && (firstRange = firstEntry.range()) != null) {
                prefixEnd = firstRange.a;
            } else {
                prefixEnd = text.length();
            }
            String prefix = text.substring(0, prefixEnd);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
            StringBuilder output = builder.a;
            output.append(prefix);
            int length = prefix.length();
            int index = 0;
            // length is the position in the output, not in the source. The two differ because
            // delimiters and link syntax are dropped.
            for (Object item : matches) {
                int nextIndex = index + 1;
                if (index < 0) {
                    Y7.m_2.m();
                    throw null;
                }
                MarkdownMatch entry = (MarkdownMatch) item;
                if (entry instanceof StyledMatch) {
                    int styleIndex = builder.d(((StyledMatch) entry).kind.spanStyle);
                    try {
                        output.append(((StyledMatch) entry).content);
                    } finally {
                        builder.c(styleIndex);
                    }
                } else if (entry instanceof UrlMatch) {
                    int styleIndex = builder.d(currentUrlSpanStyle);
                    try {
                        String url = ((UrlMatch) entry).url;
                        // Label ranges are inclusive, so the label length is b - a + 1. A label at
                        // source 1..3 with output position 10 annotates 10 up to 13.
                        int labelEnd = ((UrlMatch) entry).labelRange.b + length - ((UrlMatch) entry).labelRange.a + 1;
                        builder.d.add(new n1.b_2(url, length, labelEnd, "markdown_url_tag"));
                        output.append(((UrlMatch) entry).label);
                    } finally {
                        builder.c(styleIndex);
                    }
                }
                // Assumes getValue() has the same length as the text appended for this entry.
                int entryEnd = entry.getValue().length() + length;
                MarkdownMatch following = (MarkdownMatch) Y7.l_2.x(nextIndex, matches);
                q8.b_2 followingRange;
                int gapEnd;
                if (following != null && (followingRange = following.range()) != null) {
                    // The gap ends just before the next entry's start; after the last entry it
                    // runs to the end of the text.
                    gapEnd = followingRange.a - 1;
                } else {
                    gapEnd = t8.o_2.u(text);
                }
                Object emptyRange = q8.d_2.d;
                // Range ends are inclusive, hence the +1 on both sides of the substring.
                int gapStart = entry.range().b + 1;
                String gap = text.substring(gapStart, new q8.d_2(gapStart, gapEnd, 1).b + 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(gap, "substring(...)");
                output.append(gap);
                length = gap.length() + entryEnd;
                index = nextIndex;
            }
            androidx.compose.ui.text.AnnotatedString annotated = builder.e();
            androidx.compose.ui.platform.UriHandler uriHandler = (androidx.compose.ui.platform.UriHandler) composer.consume(f1.h0_2.p);
            composer.startReplaceGroup(509342292);
            // Created once and kept across recompositions. The layout callback writes it and the
            // tap handler reads it.
            Object layoutState = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (layoutState == empty) {
                layoutState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(layoutState);
            }
            androidx.compose.runtime.State layoutResult = (androidx.compose.runtime.State) layoutState;
            composer.endReplaceGroup();
            int annotatedLength = annotated.a.length();
            int hasUrl = 1;
            Iterable annotations = (Iterable) annotated.c(0, annotatedLength - 1);
            // hasUrl stays 1 only when some annotation carries the url tag
            found: {
                notFound: {
                    if (!(annotations instanceof Collection) || !((Collection) annotations).isEmpty()) {
                        Iterator annotationIterator = annotations.iterator();
                        do {
                            if (!annotationIterator.hasNext()) {
                                break notFound;
                            }
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((n1.d_2) annotationIterator.next()).d, "markdown_url_tag"));
                        break found;
                    }
                }
                hasUrl = 0;
            }
            composer.startReplaceGroup(509350936);
            androidx.compose.ui.Modifier textModifier;
            // A tap handler is attached only when some link annotation exists. It is rebuilt when
            // the annotated text or the uri handler changes.
            if (hasUrl != 0) {
                Boolean gestureKey = Boolean.TRUE;
                composer.startReplaceGroup(509352810);
                boolean invalid = composer.changed(annotated) | composer.changedInstance(uriHandler);
                Object tapHandler = composer.rememberedValue();
                if (invalid || tapHandler == empty) {
                    tapHandler = new ProfileStateCollector(layoutResult, annotated, uriHandler, null);
                    composer.updateRememberedValue(tapHandler);
                }
                kotlin.jvm.functions.Function2 gestureBlock = (kotlin.jvm.functions.Function2) tapHandler;
                composer.endReplaceGroup();
                textModifier = Y0.w_2.a(currentModifier, gestureKey, gestureBlock);
            } else {
                textModifier = currentModifier;
            }
            Object layoutCallback = A3.c_2.f(509374651, composer, false);
            if (layoutCallback == empty) {
                layoutCallback = new StateUpdater(layoutResult, 0);
                composer.updateRememberedValue(layoutCallback);
            }
            kotlin.jvm.functions.Function1 onTextLayout = (kotlin.jvm.functions.Function1) layoutCallback;
            composer.endReplaceGroup();
            // The dirty masks are shifted and masked to match the callee's parameter bit layout.
            o0.l1_2.c(annotated, textModifier, color, fontSize, letterSpacing, currentTextAlign, lineHeight, overflow,
                    softWrap, maxLines, minLines, currentInlineContent, onTextLayout, style, composer,
                    dirtyFirst & 0x7fffff80, 0x1b6db6 | dirtySecond << 3 & 0x1c00000);
        }
        // The restart lambda calls this again with the same arguments and masks.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.d = new RenderContent(text, currentModifier, color, fontSize, letterSpacing, currentTextAlign,
                    lineHeight, overflow, softWrap, maxLines, minLines, currentInlineContent, style, currentUrlSpanStyle,
                    changed, defaults);
        }
    }

    public abstract Method findAccessor(Class type, Field field);

    public abstract Constructor findConstructor(Class type);

    public abstract String[] getNames(Class type);

    public abstract boolean isApplicable(Class type);
}
