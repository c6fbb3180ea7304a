/*
 * Pairs an optional map of name spaces to IssuerSignedItem lists with a required CoseSign1
 * issuerAuth. ValueWriter case 6 writes the map with one key per name space, and case 7 writes
 * each key's items as a CBOR array in list order.
 */
package mdoc.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import app.cose.CoseConverter;
import app.cose.CoseSign1;

public final class IssuerSigned {

    public static final CoseConverter DESCRIPTOR = new CoseConverter(18);
    public final CoseSign1 issuerAuth;
    public final Map nameSpaces;

    public IssuerSigned(Map map, CoseSign1 coseSign1) {
        // issuerAuth must be non-null, while nameSpaces may be null.
        Intrinsics.checkNotNullParameter(coseSign1, "issuerAuth");
        this.nameSpaces = map;
        this.issuerAuth = coseSign1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IssuerSigned)) {
            return false;
        }
        IssuerSigned issuerSigned = (IssuerSigned) obj;
        return Intrinsics.areEqual(this.nameSpaces, issuerSigned.nameSpaces) && Intrinsics.areEqual(this.issuerAuth, issuerSigned.issuerAuth);
    }

    public final int hashCode() {
        Map map = this.nameSpaces;
        // Example: with null nameSpaces the hash is just issuerAuth.hashCode(); otherwise the
        // map's hash times 31 is added to it.
        return this.issuerAuth.hashCode() + ((map == null ? 0 : map.hashCode()) * 31);
    }

    public final String toString() {
        return "IssuerSigned(nameSpaces=" + this.nameSpaces + ", issuerAuth=" + this.issuerAuth + ")";
    }
}
