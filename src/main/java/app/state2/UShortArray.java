/*
 * Presents a short[] as a read-only Collection of UShort values: queries read the array directly,
 * every mutator throws UnsupportedOperationException, and iteration goes through the shared
 * ArrayIterator.
 */
package app.state2;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import app.iterators.ArrayIterator;
import kotlin.jvm.internal.CollectionToArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class UShortArray implements java.util.Collection, KMappedMarker {

    /**
     * The caller's array, kept without copying, so later writes to it by the caller show up in
     * this collection.
     */
    public final short[] storage;

    @Override
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override
    public final <T> T[] toArray(T[] objArr) {
        Intrinsics.f("array", objArr);
        return (T[]) CollectionToArray.toArray(this, objArr);
    }

    public UShortArray(short[] sArr) {
        this.storage = sArr;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean contains(Object obj) {
        // Only boxed UShort values can match; a plain Short or Integer with the same bits returns
        // false.
        if (!(obj instanceof UShort)) {
            return false;
        }
        short value = ((UShort) obj).data;
        for (short element : this.storage) {
            // Compares raw 16-bit patterns, so the unsigned value 65535 matches a stored -1.
            if (value == element) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Intrinsics.f("elements", collection);
        Iterable iterable = (Iterable) collection;
        // An empty argument is contained trivially, and the result is true without reading
        // storage.
        if (((Collection) iterable).isEmpty()) {
            return true;
        }
        for (Object obj : iterable) {
            // Stops at the first element that is not a UShort or is absent; each duplicate in the
            // argument is checked again.
            if (!((obj instanceof UShort) && contains(obj))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        // Intrinsics.areEqual falls back to the arrays' own equals, which is identity, so two
        // wrappers are equal only when they share the same short[].
        return (obj instanceof UShortArray) && Intrinsics.areEqual(this.storage, ((UShortArray) obj).storage);
    }

    @Override
    public final int hashCode() {
        short[] sArr = this.storage;
        if (sArr != null) {
            // Content-based hash; equal wrappers share one array and therefore one hash.
            return Arrays.hashCode(sArr);
        }
        return 0;
    }

    @Override
    public final boolean isEmpty() {
        return this.storage.length == 0;
    }

    @Override
    public final Iterator iterator() {
        // Shared iterator implementation; 5 selects the variant for this storage
        return new ArrayIterator(5, this.storage);
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return this.storage.length;
    }

    @Override
    public final java.lang.String toString() {
        // Arrays.toString prints signed shorts, so an element holding 65535 appears as -1.
        return "UShortArray(storage=" + Arrays.toString(this.storage) + ")";
    }
}
