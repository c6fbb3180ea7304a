/*
 * Holds a map from text keys to ErrorItems values. ValueWriter case 5 writes each value through
 * ErrorItems.DESCRIPTOR, and case 10 adds it under "errors" only when a Document carries one.
 */
package mdoc.response;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import app.cose.CoseCodec;

public final class Errors {

    public static final CoseCodec DESCRIPTOR = new CoseCodec(17);
    public final Map errors;

    public Errors(Map map) {
        this.errors = map;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Errors)) {
            return false;
        }
        return Intrinsics.areEqual(this.errors, ((Errors) obj).errors);
    }

    public final int hashCode() {
        Map map = this.errors;
        if (map == null) {
            return 0;
        }
        return map.hashCode();
    }

    public final String toString() {
        return "Errors(errors=" + this.errors + ")";
    }
}
