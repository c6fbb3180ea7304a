/*
 * A read-only entry view over a FidoOperations map. Membership is answered by looking the key up
 * in the map. Iteration and array copying both go through one ImmutableEntryList, which is built
 * on first use and cached in the inherited asList field.
 */
package app.ui4;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableCollection {
    public final transient FidoOperations map;
    public final transient Object[] entries;
    public final transient int size;

    public ImmutableEntrySet(FidoOperations map, Object[] entries) {
        this.size = 1;
        this.map = map;
        this.entries = entries;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        // Lazily creates the shared list, so a later iterator() reuses this same instance.
        ImmutableList list = this.asList;
        if (list == null) {
            list = new ImmutableEntryList(this);
            this.asList = list;
        }
        return list.copyIntoArray(offset, dst);
    }

    @Override
    public final Iterator iterator() {
        ImmutableList list = this.asList;
        if (list == null) {
            list = new ImmutableEntryList(this);
            this.asList = list;
        }
        return list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
