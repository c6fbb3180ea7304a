/*
 * Turns a regex match of a delimited span into its inner text. The range is that of capture group
 * 1, and value is group 1 with the style's delimiter removed once at its first occurrence and once
 * from the end.
 */
package app.profile.state;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import kotlin.text.MatchResult;
import kotlin.text.MatchGroup;
import kotlin.text.StringsKt;

public final class TrimmedMatch implements StyledMatch {
    public final String value;
    public final IntRange range;
    public final MarkdownKind style;

    public TrimmedMatch(MatchResult matchResult, MarkdownKind style) {
        String matchResultValue = "";
        Intrinsics.checkNotNullParameter(matchResult, "matchResult");
        this.style = style;
        MatchGroup withStylingGroup = matchResult.getGroups().get(1);
        if (withStylingGroup == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.range = withStylingGroup.getRange();
        String matchResultWithStyling = withStylingGroup.getValue();
        String tag = style.delimiter;
        // Strip the first occurrence of the tag, then the trailing tag.
        int startIndex = StringsKt.indexOf(matchResultWithStyling, tag, 0, false);
        if (startIndex >= 0) {
            int endIndex = tag.length() + startIndex;
            matchResultWithStyling = StringsKt.replaceRange(matchResultWithStyling, startIndex, endIndex, matchResultValue).toString();
        }
        // The end trim removes as many characters as the delimiter has, without comparing them to
        // it. With delimiter * and group text *hi*, the first step gives hi* and this step gives
        // hi. Text shorter than the delimiter at this point makes replaceRange throw.
        int startIndex2 = matchResultWithStyling.length() - tag.length();
        int length = matchResultWithStyling.length();
        this.value = StringsKt.replaceRange(matchResultWithStyling, startIndex2, length, matchResultValue).toString();
    }

    @Override
    public IntRange getRange() {
        return this.range;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
