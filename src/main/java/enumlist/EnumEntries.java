/*
 * Read-only List view over an enum array, which the lookups assume is in ordinal order
 * (entries[i].ordinal() == i). Membership and index lookups go straight to the slot named by the
 * element's ordinal instead of scanning, so each takes constant time.
 */
package enumlist;

import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class EnumEntries extends AbstractList implements Serializable {
    public final Enum[] entries;

    public EnumEntries(Enum[] enumArr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(enumArr, "entries");
        this.entries = enumArr;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Enum)) {
            return false;
        }
        Enum element = (Enum) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
        // Identity check at the element's ordinal: for entries [A, B], contains(B) reads slot 1
        // and matches. A constant of another enum whose ordinal is 1 finds B there and gets false,
        // and an ordinal past the end gets null from getOrNull, so also false.
        return ArraysKt.getOrNull(this.entries, element.ordinal()) == element;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (i < 0 || i >= length) {
            throw new IndexOutOfBoundsException("index: " + i + ", size: " + length);
        }
        return enumArr[i];
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
        int iOrdinal = element.ordinal();
        if (((Enum) ArraysKt.getOrNull(this.entries, iOrdinal)) == element) {
            return iOrdinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum element = (Enum) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(element, "element");
        // indexOf only ever checks the one slot at the element's ordinal, so the first and last
        // index are the same.
        return indexOf(element);
    }
}
