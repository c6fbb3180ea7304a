/*
 * Wraps a linked hash map of fields as a value: equals and hashCode delegate to the map, so two
 * Namespace objects with the same entries are equal whatever their insertion order.
 */
package app.json;

import app.cose.CoseConverter;

import java.util.LinkedHashMap;

public final class Namespace {
    public static final CoseConverter serializer = new CoseConverter(9);
    public final LinkedHashMap fields;

    public Namespace(LinkedHashMap linkedHashMap) {
        this.fields = linkedHashMap;

    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Namespace) && this.fields.equals(((Namespace) obj).fields);

    }

    public final int hashCode() {
        return this.fields.hashCode();

    }

    public final String toString() {
        return "Namespace(fields=" + this.fields + ')';

    }
}
