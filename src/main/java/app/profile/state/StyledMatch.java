/*
 * Common view of a styled text match: its range and its text.
 */
package app.profile.state;

import kotlin.ranges.IntRange;

public interface StyledMatch {
    IntRange getRange();
    String getValue();
}
