package app.profile.state;

import kotlin.jvm.internal.Intrinsics;

import app.ranges.IntRange;

import app.text.DismissClickListener;
import app.text.MatchGroup;
import app.text.StringUtils;

/**
 * Display value of capture group 1 with the style tag removed twice: first occurrence, then the
 * last tag.length() characters. Example with tag "**": "**bold**" becomes "bold**", then "bold".
 */
public final class TrimmedMatch implements StyledMatch {
    public final String value;
    public final IntRange range;
    public final DeregistrationViewModel style;

    public TrimmedMatch(DismissClickListener matchResult, DeregistrationViewModel style) {
        String matchResultValue = "";
        Intrinsics.checkNotNullParameter(matchResult, "matchResult");
        this.style = style;
        // Group 1 is required; without it construction throws.
        MatchGroup withStylingGroup = matchResult.groups.get(1);
        if (withStylingGroup == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // The range is group 1's range in the source, so it still spans the removed tags.
        this.range = withStylingGroup.range;
        String matchResultWithStyling = withStylingGroup.value;
        String tag = style.tag;
        // Strip the first occurrence of the tag, then the trailing tag.
        int startIndex = StringUtils.indexOf(matchResultWithStyling, tag, 0, 2);
        if (startIndex >= 0) {
            int endIndex = tag.length() + startIndex;
            matchResultWithStyling = StringUtils.replaceRange(matchResultWithStyling, startIndex, endIndex, matchResultValue).toString();
        }
        // The trailing cut always drops the last tag.length() characters, whatever they contain.
        int startIndex2 = matchResultWithStyling.length() - tag.length();
        int length = matchResultWithStyling.length();
        this.value = StringUtils.replaceRange(matchResultWithStyling, startIndex2, length, matchResultValue).toString();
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
