/*
 * Presents one key of an ArrayMap as a map entry whose value reads and writes go to the owner.
 * When the owner reports a delegate map, both go straight to it. Otherwise the entry checks its
 * cached index against the key and searches again with indexOf when that slot no longer holds the
 * key.
 */
package app.ui4;

import java.util.Map;

public final class MapEntryView extends RegistrationsFragment {
    public final Object key;
    public int index;
    public final ArrayMap owner;

    public MapEntryView(ArrayMap arrayMap, int i) {
        super();
        this.owner = arrayMap;
        Object sentinel = ArrayMap.SENTINEL;
        this.key = arrayMap.keysArray()[i];
        this.index = i;
    }

    // Re-resolves the cached index if the owning map has been modified since.
    public final void refreshIndex() {
        int i = this.index;
        // The cached slot is trusted only if it is in range and still holds an equal key.
        // Otherwise it is recomputed, and getValue and setValue treat -1 as a missing key.
        if (i != -1 && i < this.owner.size()) {
            if (ComposeStateUtils.equalsNullSafe(this.key, this.owner.keysArray()[this.index])) {
                return;
            }
        }
        Object sentinel = ArrayMap.SENTINEL;
        this.index = this.owner.indexOf(this.key);
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        Map map = this.owner.delegateMap();
        if (map != null) {
            return map.get(this.key);
        }
        refreshIndex();
        int i = this.index;
        if (i == -1) {
            return null;
        }
        return this.owner.valuesArray()[i];
    }

    @Override
    public final Object setValue(Object obj) {
        Map map = this.owner.delegateMap();
        Object key = this.key;
        if (map != null) {
            return map.put(key, obj);
        }
        refreshIndex();
        int i = this.index;
        // A missing key is added back with put and reported as having no previous value. The index
        // stays -1 until the next refresh finds the key.
        if (i == -1) {
            this.owner.put(key, obj);
            return null;
        }
        Object oldValue = this.owner.valuesArray()[i];
        this.owner.valuesArray()[this.index] = obj;
        return oldValue;
    }
}
