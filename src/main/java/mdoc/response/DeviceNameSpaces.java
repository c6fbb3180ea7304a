/*
 * Wraps an optional list of DeviceNameSpace entries that is encoded through DESCRIPTOR.
 * ValueWriter case 2 turns each entry into a map key that holds that name space's items.
 */
package mdoc.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.cose.CoseCodec;

public final class DeviceNameSpaces {

    public static final CoseCodec DESCRIPTOR = new CoseCodec(15);
    public final List nameSpaces;

    public DeviceNameSpaces(List list) {
        this.nameSpaces = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceNameSpaces)) {
            return false;
        }
        return Intrinsics.areEqual(this.nameSpaces, ((DeviceNameSpaces) obj).nameSpaces);
    }

    public final int hashCode() {
        List list = this.nameSpaces;
        // A null list hashes to 0, which agrees with equals, where two null lists compare equal.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    public final String toString() {
        return "DeviceNameSpaces(nameSpaces=" + this.nameSpaces + ")";
    }
}
