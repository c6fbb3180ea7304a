package app.profile.state;

import kotlin.jvm.internal.Intrinsics;

import app.ranges.IntRange;

import app.text.DismissClickListener;
import app.text.MatchGroup;
import app.text.MatchGroups;

/**
 * Needs capture groups 1 and 2; a missing one throws.
 */
public final class GroupedMatch implements StyledMatch {
    public final IntRange range;
    public final String value;
    public final IntRange secondRange;
    public final String secondValue;

    public GroupedMatch(DismissClickListener matchResult, DeregistrationViewModel style) {
        Intrinsics.checkNotNullParameter(matchResult, "matchResult");
        Intrinsics.checkNotNullParameter(style, "style");
        MatchGroups groupValues = matchResult.groups;
        MatchGroup firstGroup = groupValues.get(1);
        if (firstGroup == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        MatchGroup secondGroup = groupValues.get(2);
        if (secondGroup == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // range spans the whole match and value is group 1's text. secondRange holds group 1's
        // range, and secondValue holds group 2's text.
        this.range = matchResult.range();
        this.value = firstGroup.value;
        this.secondRange = firstGroup.range;
        this.secondValue = secondGroup.value;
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
