/*
 * Response for an encryption failure, fixed to code 10 with no request.
 */
package app.session.result;

import kotlin.jvm.internal.Intrinsics;

public final class EncryptionError extends ResponseBase {
    public EncryptionError() {
        super(10, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncryptionError)) {
            return false;
        }
        ((EncryptionError) obj).getClass();
        // Both sides of this comparison are null, so any two instances are equal.
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        // This is the constant 10 * 31 = 310, so every instance has the same hash, in line with
        // equals.
        return Integer.hashCode(10) * 31;
    }

    @Override
    public final String toString() {
        return "EncryptionError(code=10, request=null)";
    }
}
