/*
 * Holds the device authentication of a response as either a COSE_Sign1 signature or a COSE_Mac0
 * MAC, with value-based equals, hashCode and toString. StructureBuilders case 1 writes it as a map
 * with a deviceMac and a deviceSignature entry.
 */
package mdoc.response;

import kotlin.jvm.internal.Intrinsics;

import app.cose.CoseConverter;
import app.cose.CoseSign1;

public final class DeviceAuth {
    public static final CoseConverter serializer = new CoseConverter(13);
    public final CoseSign1 signature;
    public final CoseMac0 mac;

    public DeviceAuth(CoseSign1 signature, CoseMac0 mac) {
        this.signature = signature;
        this.mac = mac;
        // Both fields may be null; only the pair with both set is rejected. The
        // IllegalArgumentException is thrown after the fields are assigned.
        if (mac != null && signature != null) {
            throw new IllegalArgumentException("Both mac and deviceSignature are set! Only one of both is allowed".toString());
        }
    }

    public DeviceAuth(CoseSign1 signature, CoseMac0 mac, int mask) {
        // Bit 1 of mask drops the signature and bit 2 drops the mac. With mask 3 the result has
        // neither, and the main constructor accepts that.
        this((mask & 1) != 0 ? null : signature, (mask & 2) != 0 ? null : mac);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceAuth)) {
            return false;
        }
        DeviceAuth that = (DeviceAuth) other;
        CoseSign1 signature = that.signature;
        if (!Intrinsics.areEqual(this.signature, signature)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mac, that.mac)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        CoseSign1 signature = this.signature;
        int result = (signature == null ? 0 : signature.hashCode()) * 31;
        CoseMac0 mac = this.mac;
        return result + (mac != null ? mac.hashCode() : 0);
    }

    public final String toString() {
        return "DeviceAuth(signature=" + this.signature + ", mac=" + this.mac + ")";
    }
}
