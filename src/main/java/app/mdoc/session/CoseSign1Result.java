/*
 * One CoseResult variant that holds a CoseSign1 and takes its equality, hash and text form from
 * that object.
 */
package app.mdoc.session;

import kotlin.jvm.internal.Intrinsics;

import app.cose.CoseSign1;


public final class CoseSign1Result extends CoseResult {
    public final CoseSign1 coseSign1;

    public CoseSign1Result(CoseSign1 coseSign1) {
        super();
        // A null argument throws here, so equals and hashCode can dereference coseSign1 without a
        // check.
        Intrinsics.checkNotNullParameter(coseSign1, "coseSign1");
        this.coseSign1 = coseSign1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoseSign1Result)) {
            return false;
        }
        CoseSign1Result coseSign1Result = (CoseSign1Result) obj;
        // Uses the wrapped object's equals rather than identity, so distinct but equal CoseSign1
        // values give equal wrappers.
        if (!Intrinsics.areEqual(this.coseSign1, coseSign1Result.coseSign1)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.coseSign1.hashCode();
    }

    @Override
    public final String toString() {
        return "CoseSign1Result(coseSign1=" + this.coseSign1 + ")";
    }
}
