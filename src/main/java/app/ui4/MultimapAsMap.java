/*
 * Shows a RegistrationsController multimap as a java.util.Map from each key to its collection of
 * values, over a BackingMap that is either the multimap's own map or another one. Size, lookups,
 * equality, hashing and text all come from that backing map. get wraps the stored list in a keyed
 * list tied to the multimap and key, and remove returns a detached copy of the removed values.
 * keySet comes from the multimap itself. The entry-set and values views are built on first request
 * and then cached in transient fields.
 */
package app.ui4;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;

public final class MultimapAsMap extends AbstractMap {
    public final RegistrationsController multimap;

    /**
     * Maps each key to its value collection. Every read on this view goes through it.
     */
    public final transient BackingMap map;
    /**
     * Built lazily by entrySet and reused afterwards. Being transient, it is rebuilt on demand
     * after deserialization.
     */
    public transient DeregistrationViewModel entrySetCache;
    public transient DeviceRequestParts valuesCache;

    public MultimapAsMap(RegistrationsController multimap, BackingMap map) {
        this.multimap = multimap;
        this.map = map;
    }

    @Override
    public final void clear() {
        RegistrationsController multimap = this.multimap;
        // When this view wraps the multimap's own map, it is enough to clear every value
        // collection and then the map. Otherwise each entry is removed one by one through
        // DefinitionClient.
        if (map == multimap.map) {
            BackingMap map = multimap.map;
            Iterator it = map.values().iterator();
            while (it.hasNext()) {
                ((Collection) it.next()).clear();
            }
            map.clear();
        } else {
            DefinitionClient definitionClient = new DefinitionClient(this);
            while (definitionClient.hasNext()) {
                definitionClient.next();
                definitionClient.remove();
            }
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        boolean contains = false;
        // Keys of a foreign type or null keys count as absent.
        try {
            contains = this.map.containsKey(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        return contains;
    }

    @Override
    public final Set entrySet() {
        DeregistrationViewModel deregistrationViewModel = this.entrySetCache;
        if (deregistrationViewModel != null) {
            return deregistrationViewModel;
        }
        DeregistrationViewModel deregistrationViewModel2 = new DeregistrationViewModel(this);
        this.entrySetCache = deregistrationViewModel2;
        return deregistrationViewModel2;
    }

    @Override
    public final boolean equals(Object o) {
        // equals and hashCode both defer to the backing map, so they stay consistent with each
        // other.
        return this == o || this.map.equals(o);
    }

    @Override
    public final Object get(Object obj) {
        Object found = null;
        // Keys of a foreign type or null keys count as absent.
        try {
            found = this.map.get(obj);
        } catch (ClassCastException | NullPointerException e) {
        }
        // Stored values must be Lists. Any other collection makes the cast below throw
        // ClassCastException, outside the try.
        Collection collection = (Collection) found;
        if (collection == null) {
            return null;
        }
        List list = (List) collection;
        // A list that implements RandomAccess gets the RandomAccess wrapper, which tells callers
        // that indexed access is cheap.
        return list instanceof RandomAccess
                ? new RandomAccessKeyedList(this.multimap, obj, list, null)
                : new KeyedList(this.multimap, obj, list, null);
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public final Set keySet() {
        // Keys come from the multimap, not from this view's backing map.
        return this.multimap.keySet();
    }

    @Override
    public final Object remove(Object obj) {
        // Unlike get and containsKey, no exception is caught here, so a key the backing map
        // rejects propagates.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection == null) {
            return null;
        }
        // The values are copied before the stored collection is cleared. For example, removing a
        // key holding [a, b] returns a new [a, b] and leaves the old collection empty. An empty
        // collection yields an empty list. 3 is only the initial capacity.
        ArrayList arrayList = new ArrayList(3);
        arrayList.addAll(collection);
        collection.size();
        collection.clear();
        return arrayList;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override
    public final Collection values() {
        DeviceRequestParts deviceRequestParts = this.valuesCache;
        if (deviceRequestParts != null) {
            return deviceRequestParts;
        }
        DeviceRequestParts deviceRequestParts2 = new DeviceRequestParts(this);
        this.valuesCache = deviceRequestParts2;
        return deviceRequestParts2;
    }
}
