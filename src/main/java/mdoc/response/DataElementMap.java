/*
 * Keeps CBOR field values keyed by CBOR field values in a HashMap and exposes that map through the
 * Map interface, with a static codec alongside for serialization. Lookups and removals that
 * receive a key or value of another type answer false or null instead of throwing. put casts both
 * arguments, so it fails for other types. StructureBuilders case 0 walks entrySet to write each
 * pair into a CBOR map.
 */
package mdoc.response;

import kotlin.jvm.internal.Intrinsics;

import app.cose.CoseCodec;
import iso.mdoc.CborFieldValue;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class DataElementMap implements Map, kotlin.jvm.internal.markers.KMutableMap {
    public static final CoseCodec serializer = new CoseCodec(13);
    /**
     * Backing store for every operation. The Set and Collection views returned below read and
     * write through it, so edits made on those views change this map.
     */
    public final HashMap entries = new HashMap();

    public final void clear() {
        this.entries.clear();
    }

    public final boolean containsKey(Object key) {
        // A key of any other type, null included, can never have been stored, because put casts
        // and null-checks its key. The answer is therefore false without touching the map.
        if (!(key instanceof CborFieldValue)) {
            return false;
        }
        CborFieldValue fieldValue = (CborFieldValue) key;
        Intrinsics.checkNotNullParameter(fieldValue, "key");
        return this.entries.containsKey(fieldValue);
    }

    public final boolean containsValue(Object value) {
        if (!(value instanceof CborFieldValue)) {
            return false;
        }
        CborFieldValue fieldValue = (CborFieldValue) value;
        Intrinsics.checkNotNullParameter(fieldValue, "value");
        return this.entries.containsValue(fieldValue);
    }

    public final Set entrySet() {
        Set set = this.entries.entrySet();
        Intrinsics.checkNotNullExpressionValue(set, "<get-entries>(...)");
        return set;
    }

    public final Object get(Object key) {
        if (!(key instanceof CborFieldValue)) {
            return null;
        }
        CborFieldValue fieldValue = (CborFieldValue) key;
        Intrinsics.checkNotNullParameter(fieldValue, "key");
        return (CborFieldValue) this.entries.get(fieldValue);
    }

    public final boolean isEmpty() {
        return this.entries.isEmpty();
    }

    public final Set keySet() {
        Set set = this.entries.keySet();
        Intrinsics.checkNotNullExpressionValue(set, "<get-keys>(...)");
        return set;
    }

    public final Object put(Object key, Object value) {
        // A key or value that is not a CborFieldValue throws ClassCastException here, and a null
        // one fails the not-null check next, so the map never holds nulls. The result is the
        // previous value for that key, or null if there was none.
        CborFieldValue fieldValue = (CborFieldValue) key;
        CborFieldValue fieldValue2 = (CborFieldValue) value;
        Intrinsics.checkNotNullParameter(fieldValue, "key");
        Intrinsics.checkNotNullParameter(fieldValue2, "value");
        return (CborFieldValue) this.entries.put(fieldValue, fieldValue2);
    }

    public final void putAll(Map map) {
        Intrinsics.checkNotNullParameter(map, "from");
        this.entries.putAll(map);
    }

    public final Object remove(Object key) {
        if (!(key instanceof CborFieldValue)) {
            return null;
        }
        CborFieldValue fieldValue = (CborFieldValue) key;
        Intrinsics.checkNotNullParameter(fieldValue, "key");
        return (CborFieldValue) this.entries.remove(fieldValue);
    }

    public final int size() {
        return this.entries.size();
    }

    public final Collection values() {
        Collection collection = this.entries.values();
        Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
        return collection;
    }
}
