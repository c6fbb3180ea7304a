/*
 * Wraps a map of namespaces that may be null, compared by value; a null map hashes to 0 and two
 * null maps compare equal. ItemsRequest hashes this inner map directly and relies on hashCode here
 * giving the same number.
 */
package app.json;

import app.cose.CoseCodec;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class Namespaces {
    public static final CoseCodec serializer = new CoseCodec(11);
    public final Map namespaces;

    public Namespaces(Map map) {
        this.namespaces = map;

    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Namespaces) && Intrinsics.areEqual(this.namespaces, ((Namespaces) obj).namespaces);

    }

    public final int hashCode() {
        return this.namespaces == null ? 0 : this.namespaces.hashCode();

    }

    public final String toString() {
        return "Namespaces(namespaces=" + this.namespaces + ')';

    }
}
