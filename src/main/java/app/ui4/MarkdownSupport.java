/*
 * Turns lightly marked-up text into a Compose AnnotatedString and shows it as text. Each
 * MarkdownKind gets a regex, its matches are wrapped as styled or link entries, merged into one
 * sorted list, and copied out with the plain text between them, links also gaining a url string
 * annotation. When such an annotation exists, a remembered tap handler is built from the shared
 * layout state, the annotated text and the UriHandler, while the onTextLayout callback holds the
 * same state. The class also declares abstract reflection lookups for subclasses.
 */
package app.ui4;

import app.profile.state.MarkdownKind;
import app.profile.state.GroupedMatch;
import app.profile.state.ProfileStateCollector;
import app.profile.state.RenderContent;
import app.profile.state.StateUpdater;
import app.profile.state.StyledMatch;
import app.profile.state.TrimmedMatch;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class MarkdownSupport {
    /**
     * text must be non-null. In defaults, bit 0x2 marks modifier, 0x200 textAlign and 0x20000
     * urlSpanStyle as left out by the caller.
     */
    public static final void renderMarkdown(String text, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing,
            androidx.compose.ui.text.style.TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            java.util.Map inlineContent, androidx.compose.ui.text.TextStyle style, androidx.compose.ui.text.SpanStyle urlSpanStyle, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(865456586);
        int dirty;
        // When the caller's bits for the text slot are 0, composer.changed decides: 4 marks it
        // changed, 2 unchanged.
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
        // 0x6db6c00 marks every slot between bits 10 and 26 as unchanged without comparing, so in
        // this first word only text, modifier, color and textAlign are really checked.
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
        // Second flag word: style is always compared, the other slots are pre-marked by 0x36db6,
        // and urlSpanStyle is compared only when the caller supplied it.
        int dirtyStyle = 0x36db6 | (composer.changed(style) ? 1048576 : 524288);
        androidx.compose.ui.text.SpanStyle currentUrlSpanStyle = urlSpanStyle;
        int dirtySecond = dirtyStyle | ((defaults & 0x20000) == 0 && composer.changed(urlSpanStyle) ? 8388608 : 4194304);
        java.util.Map currentInlineContent;
        // Skipping needs bit 0 clear, every slot in both words read as unchanged (the masks test
        // one bit per slot) and the composer to allow it.
        if ((dirtyFirst & 0x12492493) == 306783378 && (dirtySecond & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            currentInlineContent = inlineContent;
        } else {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults keeps the values from an earlier composition;
            // clearing bits 22 to 24 drops the urlSpanStyle slot so it is not read as settled.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20000) != 0) {
                    dirtySecond &= 0xfe3fffff;
                }
                currentInlineContent = inlineContent;
            } else {
                // Fresh defaults: a defaulted modifier becomes Modifier.Companion and a defaulted
                // textAlign null, while letterSpacing, lineHeight and fontSize take the
                // unspecified text unit, maxLines Integer.MAX_VALUE, overflow 1, softWrap true,
                // minLines 1 and inlineContent an empty map.
                currentModifier = modifierDefault != 0 ? androidx.compose.ui.Modifier.Companion : currentModifier;
                letterSpacing = ui.ComposeText.unspecifiedTextUnit();
                if (textAlignDefault != 0) {
                    currentTextAlign = null;
                }
                currentInlineContent = kotlin.collections.MapsKt.emptyMap();
                if ((defaults & 0x20000) != 0) {
                    composer.startReplaceGroup(-131543135);
                    // The theme colours are read through the provider and only null-checked; the
                    // link style takes linkText from ColorTokens.extendedColors plus an underline.
                    androidx.compose.material.Colors colorScheme = (androidx.compose.material.Colors) composer.consume(theme.AdTheme.colorsProvider);
                    composer.endReplaceGroup();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(colorScheme, "<this>");
                    long linkColor = theme.ColorTokens.extendedColors.linkText;
                    androidx.compose.ui.text.style.TextDecoration underline = androidx.compose.ui.text.style.TextDecoration.Companion.getUnderline();
                    currentUrlSpanStyle = ui.ComposeText.spanStyle(linkColor,
                            underline);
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
            kotlin.enums.EnumEntries kinds = MarkdownKind.getEntries();
            ArrayList list = new ArrayList<>();
            // One regex per kind: ordinals 0 and 1 search for their delimiter, ordinal 2 for a
            // link, and any other ordinal throws NoWhenBranchMatchedException.
            for (MarkdownKind kind : (Iterable<MarkdownKind>) kinds) {
                int ordinal = kind.ordinal();
                kotlin.text.Regex regex;
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    kotlin.text.RegexOption[] options = kotlin.text.RegexOption.values();
                    // Group 1 is the bracketed label and group 2 the parenthesised target, both
                    // lazy, so "[a](b) [c](d)" yields two matches rather than one.
                    regex = new kotlin.text.Regex("\\[(.*?)\\]\\((.*?)\\)");
                } else {
                    String delimiter = kind.delimiter;
                    // every delimiter character is escaped for use inside the pattern
                    String escaped = kotlin.collections.CollectionsKt.joinToString(delimiter.length() == 0 ? kotlin.collections.CollectionsKt.emptyList() : kotlin.text.StringsKt.asIterable(delimiter), "\\", "\\",
                            "", -1, "...", null);
                    // Group 1 captures the delimited span: it starts at the text start or after a
                    // non-word character, has non-space first and last inner characters, may span
                    // newlines and ends before a non-word character or the end. With "**", "x **a
                    // b** y" gives "**a b**", while "**x**" does not match, as two inner
                    // characters are needed.
                    String pattern = "(?:^|\\W)(" + escaped + "\\S(?:.|\\n)*?\\S" + escaped + ")(?:$|\\W)";
                    kotlin.text.RegexOption[] options = kotlin.text.RegexOption.values();
                    regex = new kotlin.text.Regex(pattern);
                }
                if (text.length() < 0) {
                    String message = "Start index out of bounds: 0, input length: " + text.length();
                    throw new IndexOutOfBoundsException(message);
                }
                // Each non-overlapping match is wrapped: delimiter kinds as TrimmedMatch with
                // their kind, links as GroupedMatch tagged MarkdownKind.Url.
                kotlin.sequences.Sequence matchSequence = regex.findAll(text, 0);
                for (Iterator matchIterator = matchSequence.iterator(); matchIterator.hasNext();) {
                    kotlin.text.MatchResult result = (kotlin.text.MatchResult) matchIterator.next();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "it");
                    int kindOrdinal = kind.ordinal();
                    Object match;
                    if (kindOrdinal != 0 && kindOrdinal != 1) {
                        if (kindOrdinal != 2) {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        MarkdownKind urlKind = MarkdownKind.Url;
                        match = new GroupedMatch(result, urlKind);
                    } else {
                        match = new TrimmedMatch(result, kind);
                    }
                    list.add(match);
                }
            }
            // Matches of all kinds land in one list ordered by sorting.SortOrders(2); the copy
            // loop reads them as ascending, non-overlapping source ranges, and its substring
            // throws if a match starts before the previous one ends.
            List matches = kotlin.collections.CollectionsKt.sortedWith(list, new sorting.SortOrders(2));
            androidx.compose.ui.text.AnnotatedString.Builder builder = new androidx.compose.ui.text.AnnotatedString.Builder(16);
            StyledMatch firstEntry = (StyledMatch) kotlin.collections.CollectionsKt.getOrNull(matches, 0);
            kotlin.ranges.IntRange firstRange;
            int prefixEnd;
            // Text before the first match is copied unstyled; with no matches the whole text is
            // copied and the loop does nothing.
            if (firstEntry != null && (firstRange = firstEntry.getRange()) != null) {
                prefixEnd = firstRange.getFirst();
            } else {
                prefixEnd = text.length();
            }
            String prefix = text.substring(0, prefixEnd);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefix, "substring(...)");
            androidx.compose.ui.text.AnnotatedString.Builder output = builder;
            output.append(prefix);
            int length = prefix.length();
            int index = 0;
            for (Object item : matches) {
                int nextIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                StyledMatch entry = (StyledMatch) item;
                if (entry instanceof TrimmedMatch) {
                    // The style covers only this entry's value; popping in finally keeps the
                    // builder's style stack balanced even if append throws.
                    int styleIndex = builder.pushStyle(((TrimmedMatch) entry).style.spanStyle);
                    try {
                        output.append(((TrimmedMatch) entry).value);
                    } finally {
                        builder.pop(styleIndex);
                    }
                } else if (entry instanceof GroupedMatch) {
                    int styleIndex = builder.pushStyle(currentUrlSpanStyle);
                    try {
                        String url = ((GroupedMatch) entry).secondValue;
                        // length is the output offset where this entry starts, so the url
                        // annotation covers as many characters as secondRange holds from there.
                        // E.g. length 6 and secondRange 10..13 give labelEnd 13 + 6 - 10 + 1 = 10,
                        // annotating output 6 to 10.
                        int labelEnd = ((GroupedMatch) entry).secondRange.getLast() + length - ((GroupedMatch) entry).secondRange.getFirst() + 1;
                        builder.addStringAnnotation("markdown_url_tag", url, length, labelEnd);
                        output.append(((GroupedMatch) entry).value);
                    } finally {
                        builder.pop(styleIndex);
                    }
                }
                // Output offset just past this entry's value; output offsets are counted here,
                // apart from source positions.
                int entryEnd = entry.getValue().length() + length;
                StyledMatch following = (StyledMatch) kotlin.collections.CollectionsKt.getOrNull(matches, nextIndex);
                kotlin.ranges.IntRange followingRange;
                int gapEnd;
                // The gap runs from just after this entry's source range to just before the next
                // match, or to the last character of text for the final entry.
                if (following != null && (followingRange = following.getRange()) != null) {
                    gapEnd = followingRange.getFirst() - 1;
                } else {
                    gapEnd = kotlin.text.StringsKt.getLastIndex(text);
                }
                Object emptyRange = kotlin.ranges.IntRange.Companion.getEMPTY();
                int gapStart = entry.getRange().getLast() + 1;
                String gap = text.substring(gapStart, new kotlin.ranges.IntRange(gapStart, gapEnd).getLast() + 1);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(gap, "substring(...)");
                output.append(gap);
                // Keeps length equal to the output built so far. E.g. prefix "Hi " (3) and value
                // "bold" give entryEnd 7; a gap " x" then brings length to 9.
                length = gap.length() + entryEnd;
                index = nextIndex;
            }
            androidx.compose.ui.text.AnnotatedString annotated = builder.toAnnotatedString();
            androidx.compose.ui.platform.UriHandler uriHandler = (androidx.compose.ui.platform.UriHandler) composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalUriHandler());
            composer.startReplaceGroup(509342292);
            // Remembered once and shared by the tap handler and the onTextLayout callback; it
            // starts as null and uses structural equality.
            Object layoutState = composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (layoutState == empty) {
                layoutState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(layoutState);
            }
            androidx.compose.runtime.MutableState layoutResult = (androidx.compose.runtime.MutableState) layoutState;
            composer.endReplaceGroup();
            int annotatedLength = annotated.getText().length();
            int hasUrl = 1;
            Iterable annotations = (Iterable) annotated.getStringAnnotations(0, annotatedLength);
            // hasUrl stays 1 only when some annotation carries the url tag
            found: {
                notFound: {
                    if (!(annotations instanceof Collection) || !((Collection) annotations).isEmpty()) {
                        Iterator annotationIterator = annotations.iterator();
                        do {
                            if (!annotationIterator.hasNext()) {
                                break notFound;
                            }
                        } while (!kotlin.jvm.internal.Intrinsics.areEqual(((androidx.compose.ui.text.AnnotatedString.Range) annotationIterator.next()).getTag(), "markdown_url_tag"));
                        break found;
                    }
                }
                hasUrl = 0;
            }
            composer.startReplaceGroup(509350936);
            androidx.compose.ui.Modifier textModifier;
            if (hasUrl != 0) {
                Boolean gestureKey = Boolean.TRUE;
                composer.startReplaceGroup(509352810);
                // The tap handler is rebuilt whenever the annotated text or the UriHandler
                // changes, but keeps the same layoutResult state.
                boolean invalid = composer.changed(annotated) | composer.changedInstance(uriHandler);
                Object tapHandler = composer.rememberedValue();
                if (invalid || tapHandler == empty) {
                    tapHandler = new ProfileStateCollector(layoutResult, annotated, uriHandler, null);
                    composer.updateRememberedValue(tapHandler);
                }
                kotlin.jvm.functions.Function2 gestureBlock = (kotlin.jvm.functions.Function2) tapHandler;
                composer.endReplaceGroup();
                textModifier = ui.ComposeModifiers.pointerInput(currentModifier, gestureKey, gestureBlock);
            } else {
                textModifier = currentModifier;
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(509374651);
            Object layoutCallback = composer.rememberedValue();
            if (layoutCallback == empty) {
                // Created once around the shared layoutResult state and passed as onTextLayout.
                layoutCallback = new StateUpdater(layoutResult, 0);
                composer.updateRememberedValue(layoutCallback);
            }
            kotlin.jvm.functions.Function1 onTextLayout = (kotlin.jvm.functions.Function1) layoutCallback;
            composer.endReplaceGroup();
            ui.ComposeText.annotatedText(annotated, textModifier, color, fontSize, letterSpacing, currentTextAlign, lineHeight, overflow,
                    softWrap, maxLines, minLines, currentInlineContent, onTextLayout, style, composer,
                    0, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved values, not necessarily the caller's,
            // together with the original changed and defaults.
            scope.updateScope(new RenderContent(text, currentModifier, color, fontSize, letterSpacing, currentTextAlign,
                    lineHeight, overflow, softWrap, maxLines, minLines, currentInlineContent, style, currentUrlSpanStyle,
                    changed, defaults));
        }
    }

    /**
     * Abstract reflection lookups that subclasses supply; renderMarkdown never calls them.
     */
    public abstract Method findAccessor(Class type, Field field);

    public abstract Constructor findConstructor(Class type);

    public abstract String[] getNames(Class type);

    public abstract boolean isApplicable(Class type);
}
