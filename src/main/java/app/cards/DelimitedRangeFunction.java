/*
 * Serves two unrelated jobs through one Function2 chosen by kind. Kinds 0 and 1 render the held
 * list through LicenseComposablesKt.renderFieldRows. Every other kind treats the list as delimiter
 * strings and finds the next delimiter in a CharSequence from a start index, returning a Pair of
 * the match index and the delimiter length, or null when nothing matches.
 */
package app.cards;

import kotlin.Pair;
import kotlin.Unit;
import app.ui4.LicenseComposablesKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DelimitedRangeFunction implements Function2 {
    public final int kind;
    /**
     * For kinds 0 and 1 this is the list to render; for the search its elements must be Strings,
     * as each one is cast to String.
     */
    public final List items;

    /**
     * Builds the delimiter-search form, kind 2.
     */
    public DelimitedRangeFunction(List list) {
        this.kind = 2;
        this.items = list;
    }

    /**
     * The middle int is ignored; only the list and the kind are kept.
     */
    public DelimitedRangeFunction(List list, int i, int kind) {
        this.kind = kind;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer integerHolder = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming int is only null-checked; renderFieldRows always receives flags
                // from updateChangedFlags(1) instead.
                int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                LicenseComposablesKt.renderFieldRows(this.items, integerHolder, flags);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer integerHolder2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                LicenseComposablesKt.renderFieldRows(this.items, integerHolder2, flags2);
                return kotlin.Unit.INSTANCE;
            default:
                // Finds the first delimiter at or after the start index and returns (index, delimiter length).
                CharSequence charSequence = (CharSequence) obj;
                int startIndex = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                Collection collection = (Collection) this.items;
                Pair match = null;
                // With exactly one delimiter, the search is a plain case-sensitive indexOf from
                // startIndex.
                if (collection.size() == 1) {
                    String single = (String) kotlin.collections.CollectionsKt.single(collection);
                    int index = StringsKt.indexOf(charSequence, single, startIndex, false);
                    match = index >= 0 ? new Pair(Integer.valueOf(index), single) : null;
                } else {
                    // For several delimiters, or none, a negative start is raised to 0 before
                    // scanning; with an empty list no position can match, so the result is null.
                    if (startIndex < 0) {
                        startIndex = 0;
                    }
                    // The range runs up to and including length, so the position just past the
                    // last character is tried too; if startIndex exceeds length, last is below the
                    // start, the scan is skipped and the result is null.
                    IntProgression progression = new IntRange(startIndex, charSequence.length());
                    boolean isString = charSequence instanceof String;
                    // An IntRange always has step 1, so the scan walks forward one position at a
                    // time and the step < 0 tests do not apply.
                    int step = progression.getStep();
                    int last = progression.getLast();
                    // Strings use regionMatches directly and other CharSequence types use
                    // regionMatchesImpl; both compare case-sensitively.
                    if (isString) {
                        if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                            while (true) {
                                // At each position the delimiters are tried in list order and the
                                // first match wins, so an earlier position beats a longer
                                // delimiter found later, and at the same position list order
                                // decides: for "xab", ["a", "ab"] gives (1, 1) while ["ab", "a"]
                                // gives (1, 2).
                                Iterator it = collection.iterator();
                                Object found;
                                while (true) {
                                    if (!it.hasNext()) {
                                        found = null;
                                        break;
                                    }
                                    found = it.next();
                                    String candidate = (String) found;
                                    String text = (String) charSequence;
                                    if (StringsKt.regionMatches(candidate, 0, text, startIndex, candidate.length(), false)) {
                                        break;
                                    }
                                }
                                String hit = (String) found;
                                if (hit != null) {
                                    match = new Pair(Integer.valueOf(startIndex), hit);
                                    break;
                                }
                                // Stops after testing the last position, so the index never moves
                                // past the end of the range.
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex += step;
                            }
                        }
                    } else if ((step > 0 && startIndex <= last) || (step < 0 && last <= startIndex)) {
                        while (true) {
                            Iterator it2 = collection.iterator();
                            Object found2;
                            while (true) {
                                if (!it2.hasNext()) {
                                    found2 = null;
                                    break;
                                }
                                Object next = it2.next();
                                String candidate2 = (String) next;
                                if (StringsKt.regionMatchesImpl(candidate2, 0, charSequence, startIndex, candidate2.length(), false)) {
                                    found2 = next;
                                    break;
                                }
                            }
                            String hit2 = (String) found2;
                            if (hit2 != null) {
                                match = new Pair(Integer.valueOf(startIndex), hit2);
                                break;
                            }
                            if (startIndex == last) {
                                break;
                            }
                            startIndex += step;
                        }
                    }
                }
                // Converts (index, delimiter) to (index, delimiter length); for example "a,b;c"
                // with [",", ";"] from start 2 gives (3, 1).
                if (match != null) {
                    return new Pair(match.getFirst(), Integer.valueOf(((String) match.getSecond()).length()));
                }
                return null;
        }
    }
}
