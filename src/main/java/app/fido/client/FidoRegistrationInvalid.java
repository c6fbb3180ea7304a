/*
 * Outcome stating that the registration for an operation type is invalid; it compares by type
 * reference and hashes by the type's own hash.
 */
package app.fido.client;

import kotlin.jvm.internal.Intrinsics;

public final class FidoRegistrationInvalid extends OperationResult2 {
    public final OperationType2 operationType;

    public FidoRegistrationInvalid(OperationType2 operationType2) {
        super(operationType2);
        // Rejects a null type; the base constructor has already stored the same value by this
        // point.
        Intrinsics.checkNotNullParameter(operationType2, "operationType");
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FidoRegistrationInvalid) && this.operationType == ((FidoRegistrationInvalid) obj).operationType);
    }

    @Override
    public final int hashCode() {
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "FidoRegistrationInvalid(operationType=" + this.operationType + ")";
    }
}
