/*
 * Exposes a SlotTable open-addressing hash set as a mutable java.util.Set. Single-element
 * operations delegate to the table. addAll, removeAll and retainAll work directly on its elements
 * array and its metadata control words, which hold one byte per slot. Each bulk call reports
 * whether the table's size changed.
 */
package app.scatter;

import app.iteration.SlotTableIterator;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import l8.CollectionToArray;

import l8.Intrinsics;

import app.markers.KMappedMarker;

import app.markers.KMutableSet;

public final class ScatterSetWrapper implements KMutableSet, Set, KMappedMarker {
    /**
     * Both fields point to the same table. Reads go through map and writes through mutableMap, so
     * they always see the same contents.
     */
    public final SlotTable map;
    public final SlotTable mutableMap;

    public ScatterSetWrapper(SlotTable slotTable) {
        this.mutableMap = slotTable;
        this.map = slotTable;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean add(Object obj) {
        return this.mutableMap.add(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean addAll(Collection collection) {
        Intrinsics.checkParameter("elements", collection);
        SlotTable scatterSet = this.mutableMap;
        int i = scatterSet.size;
        for (Object obj : collection) {
            // findInsertIndex gives a slot for the element, either a new slot or the one already
            // holding it. The size therefore grows only for elements that are not already present.
            int i2 = scatterSet.findInsertIndex(obj);
            Object[] objArr = scatterSet.elements;
            objArr[i2] = obj;
        }
        // True only if at least one new element went in. A collection made only of duplicates
        // returns false.
        return i != scatterSet.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final void clear() {
        this.mutableMap.clear();
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean contains(Object obj) {
        return this.map.contains(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean containsAll(Collection collection) {
        Intrinsics.checkParameter("elements", collection);
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!this.map.contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override // java.util.Set, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new SlotTableIterator(this.mutableMap);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean remove(Object obj) {
        return this.mutableMap.remove(obj);
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean removeAll(Collection collection) {
        Intrinsics.checkParameter("elements", collection);
        SlotTable scatterSet = this.mutableMap;
        int i = scatterSet.size;
        Iterator it = collection.iterator();
        outer:
        while (it.hasNext()) {
            Object obj = it.next();
            // A null element hashes as 0, so null can be looked up like any other value.
            int hashCode = obj != null ? obj.hashCode() : 0;
            // scramble the hash, then probe the control bytes one group of eight at a time
            int scrambled = hashCode * -862048943;
            int hash = scrambled ^ (scrambled << 16);
            // The low 7 bits are matched against the control bytes. The remaining bits, masked by
            // capacity, pick the slot where probing starts.
            int hashLow = hash & 0x7f;
            int capacity = scatterSet.capacity;
            int probeIndex = (hash >>> 7) & capacity;
            int probeOffset = 0;
            while (true) {
                long[] control = scatterSet.metadata;
                int word = probeIndex >> 3;
                int shift = (probeIndex & 7) << 3;
                // Reads the 8 control bytes that start at probeIndex, which may cross two words.
                // For example, probeIndex 10 gives word 1 and shift 16, so the group joins
                // control[1] >>> 16 with control[2] << 48. When shift is 0 the mask clears the
                // upper part, because a 64-bit shift in Java would leave the word unchanged.
                long group = ((control[word + 1] << (64 - shift)) & (-(long) shift >> 63)) | (control[word] >>> shift);
                long matches = (hashLow * 72340172838076673L) ^ group;
                // Each byte lane whose control byte may equal hashLow gets its high bit set. These
                // lanes are only candidates, so each one is confirmed by comparing the stored
                // element.
                long candidates = ~matches & (matches - 72340172838076673L) & 0x8080808080808080L;
                while (true) {
                    int index;
                    if (candidates != 0L) {
                        // The lowest set candidate bit gives a lane from 0 to 7. Adding it to
                        // probeIndex and masking with capacity gives the slot. A mismatch clears
                        // that bit and tries the next candidate.
                        index = ((Long.numberOfTrailingZeros(candidates) >> 3) + probeIndex) & capacity;
                        if (!Intrinsics.areEqual(scatterSet.elements[index], obj)) {
                            candidates &= candidates - 1L;
                            continue;
                        }
                    } else {
                        // When no candidate matches and this test finds no lane that ends the
                        // probe, the search goes on. The step grows by 8 each time, so the offsets
                        // from the first group are 8, 24, 48 and so on.
                        if ((group & (~group << 6) & 0x8080808080808080L) == 0L) {
                            probeOffset += 8;
                            probeIndex = (probeIndex + probeOffset) & capacity;
                            break;
                        }
                        // The probe ended without a match, so the element is absent and this
                        // element of the collection removes nothing.
                        index = -1;
                    }
                    if (index >= 0) {
                        scatterSet.removeElementAt(index);
                    }
                    continue outer;
                }
            }
        }
        return i != scatterSet.size;
    }

    @Override // java.util.Set, java.util.Collection
    public final boolean retainAll(Collection collection) {
        boolean z;
        Intrinsics.checkParameter("elements", collection);
        SlotTable scatterSet = this.mutableMap;
        long[] control = scatterSet.metadata;
        // length is the index of the last control word scanned. For example, 3 words give length
        // 1, so words 0 and 1 are visited.
        int length = control.length - 2;
        boolean z2 = false;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long m = control[i];
                long j = -9187201950435737472L;
                // Words for which this mask test gives the mask value are skipped without looking
                // at their lanes.
                if ((((~m) << 7) & m & (-9187201950435737472L)) != j) {
                    int i2 = 8;
                    // Gives 8 lanes for every word before the last and 7 for the last one. When i
                    // < length, the shifted value is 0. When i == length, ~0 >>> 31 is 1.
                    int i3 = 8 - ((~(i - length)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        // A control byte below 128 marks a slot that holds an element. Only these
                        // slots are checked against the collection and removed if they are not in
                        // it.
                        if (!((m & 255) < 128)) {
                            z = z2;
                        } else {
                            int i5 = (i << 3) + i4;
                            if (!collection.contains(scatterSet.elements[i5])) {
                                scatterSet.removeElementAt(i5);
                                z = true;
                            } else {
                                z = z2;
                            }
                        }
                        m >>= i2;
                        z2 = z;
                        i2 = 8;
                    }
                    // Only the last word is scanned with fewer than 8 lanes, so this ends the loop
                    // after it.
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i == length) {
                    break;
                }
                i++;
            }
        }
        // True if any element was removed. An empty table returns false.
        return z2;
    }

    @Override // java.util.Set, java.util.Collection
    public final int size() {
        return this.map.size;
    }

    @Override // java.util.Collection
    public final Object[] toArray() {
        return CollectionToArray.toArray(this);
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        Intrinsics.checkParameter("array", objArr);
        return CollectionToArray.toTypedArray(this, objArr);
    }
}
