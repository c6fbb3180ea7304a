/*
 * Holds a page state and a nullable Integer index, copied from the b and c fields of an e1.o_2
 * builder, and compares them by value.
 */
package app.ui4;

import java.util.Arrays;

public final class PageSelection {
    public final PageState state;
    public final Integer index;

    public PageSelection(e1.o_2 builder) {
        this.state = (PageState) builder.b;
        this.index = (Integer) builder.c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PageSelection)) {
            return false;
        }
        PageSelection pageSelection = (PageSelection) obj;
        // Equality checks state and index through Q3.B_2.i; hashCode mixes the same two fields
        // with two null placeholders.
        return Q3.B_2.i(this.state, pageSelection.state) && Q3.B_2.i(this.index, pageSelection.index) && Q3.B_2.i(null, null) && Q3.B_2.i(null, null);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.state, this.index, null, null});
    }
}
