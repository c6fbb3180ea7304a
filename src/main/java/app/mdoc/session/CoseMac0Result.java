/*
 * One CoseResult variant that holds a CoseMac0 and takes its equality, hash and text form from
 * that object.
 */
package app.mdoc.session;

import kotlin.jvm.internal.Intrinsics;


import mdoc.response.CoseMac0;

public final class CoseMac0Result extends CoseResult {
    public final CoseMac0 coseMac0;

    public CoseMac0Result(CoseMac0 coseMac0) {
        super();
        // Rejects null up front, which lets equals and hashCode use coseMac0 without null checks.
        Intrinsics.checkNotNullParameter(coseMac0, "coseMac0");
        this.coseMac0 = coseMac0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoseMac0Result)) {
            return false;
        }
        CoseMac0Result coseMac0Result = (CoseMac0Result) obj;
        // Compares by the wrapped object's equals, not by reference, so two wrappers of equal but
        // distinct CoseMac0 values are equal.
        if (!Intrinsics.areEqual(this.coseMac0, coseMac0Result.coseMac0)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.coseMac0.hashCode();
    }

    @Override
    public final String toString() {
        return "CoseMac0Result(coseMac0=" + this.coseMac0 + ")";
    }
}
