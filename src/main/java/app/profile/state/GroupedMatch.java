/*
 * Wraps a regex match that has two required capture groups. It keeps the whole match's range, the
 * first group's text and range, and the second group's text, and StyledMatch callers see the
 * whole-match range with the first group's text.
 */
package app.profile.state;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.IntRange;

import kotlin.text.MatchResult;
import kotlin.text.MatchGroup;
import kotlin.text.MatchGroupCollection;

public final class GroupedMatch implements StyledMatch {
    public final IntRange range;
    public final String value;
    public final IntRange secondRange;
    public final String secondValue;

    public GroupedMatch(MatchResult matchResult, MarkdownKind style) {
        Intrinsics.checkNotNullParameter(matchResult, "matchResult");
        Intrinsics.checkNotNullParameter(style, "style");
        MatchGroupCollection groupValues = matchResult.getGroups();
        MatchGroup firstGroup = groupValues.get(1);
        // A match without group 1 or group 2 throws IllegalArgumentException, so the regex must
        // define both and both must take part in the match.
        if (firstGroup == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        MatchGroup secondGroup = groupValues.get(2);
        if (secondGroup == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.range = matchResult.getRange();
        this.value = firstGroup.getValue();
        this.secondRange = firstGroup.getRange();
        this.secondValue = secondGroup.getValue();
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
