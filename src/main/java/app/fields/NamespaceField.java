/*
 * Immutable pair of a required name and an optional Serializable value, with value-based equality,
 * hashing and a readable string form.
 */
package app.fields;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NamespaceField {
    public final String name;
    public final Serializable value;

    public NamespaceField(String name, Serializable value) {
        // Rejects a null name with an exception; value may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamespaceField)) {
            return false;
        }
        NamespaceField namespaceField = (NamespaceField) other;
        if (!Intrinsics.areEqual(this.name, namespaceField.name)) {
            return false;
        }
        // Intrinsics.areEqual treats two null values as equal.
        if (!Intrinsics.areEqual(this.value, namespaceField.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a null value adds 0, so the hash is name.hashCode() * 31; equal fields always
        // give equal hashes because both methods use only name and value.
        return (this.value == null ? 0 : this.value.hashCode()) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("NamespaceField(name=");
        sb2.append(this.name);
        sb2.append(", value=");
        sb2.append(this.value);
        sb2.append(")");
        return sb2.toString();
    }
}
