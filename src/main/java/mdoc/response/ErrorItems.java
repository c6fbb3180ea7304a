/*
 * Holds an optional map from text keys to Integer values. ValueWriter case 4 writes it as a CBOR
 * map of integers, and a null map produces an empty map.
 */
package mdoc.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import app.cose.CoseConverter;

public final class ErrorItems {

    public static final CoseConverter DESCRIPTOR = new CoseConverter(17);
    public final Map errorItems;

    public ErrorItems(Map map) {
        this.errorItems = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorItems)) {
            return false;
        }
        return Intrinsics.areEqual(this.errorItems, ((ErrorItems) obj).errorItems);
    }

    public final int hashCode() {
        Map map = this.errorItems;
        // A null map hashes to 0, so two instances holding null compare and hash alike.
        if (map == null) {
            return 0;
        }
        return map.hashCode();
    }

    public final String toString() {
        return "ErrorItems(errorItems=" + this.errorItems + ")";
    }
}
