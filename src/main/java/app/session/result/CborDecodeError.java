/*
 * Response for a CBOR decode failure, fixed to code 11 with no request.
 */
package app.session.result;

import kotlin.jvm.internal.Intrinsics;

public final class CborDecodeError extends ResponseBase {
    public CborDecodeError() {
        super(11, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CborDecodeError)) {
            return false;
        }
        ((CborDecodeError) obj).getClass();
        // Both sides of this comparison are null, so any two instances are equal.
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // This is the constant 11 * 31 = 341, so every instance has the same hash, in line with
        // equals.
        return Integer.hashCode(11) * 31;
    }

    @Override
    public final String toString() {
        return "CborDecodeError(code=11, request=null)";
    }
}
