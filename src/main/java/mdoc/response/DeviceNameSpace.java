/*
 * Value type pairing a name with a map of items. Only the items map must be non-null at
 * construction; the name is not checked. Equality compares both fields, and ValueWriter case 1
 * writes the items as a CBOR map keyed by text.
 */
package mdoc.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class DeviceNameSpace {
    public final Map items;
    public final String name;

    public DeviceNameSpace(String str, Map map) {
        Intrinsics.checkNotNullParameter(map, "items");
        this.name = str;
        this.items = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceNameSpace)) {
            return false;
        }
        DeviceNameSpace deviceNameSpace = (DeviceNameSpace) obj;
        return Intrinsics.areEqual(this.name, deviceNameSpace.name) && Intrinsics.areEqual(this.items, deviceNameSpace.items);
    }

    public final int hashCode() {
        // Example: name "a" (hash 97) with an empty map (hash 0) gives 0 + 97 * 31 = 3007.
        return this.items.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "DeviceNameSpace(name=" + this.name + ", items=" + this.items + ")";
    }
}
