/*
 * Outcome reporting that FIDO is not allowed for an operation type; equality checks only that both
 * results carry the same type reference.
 */
package app.fido.client;

import kotlin.jvm.internal.Intrinsics;

public final class FidoNotAllowed extends OperationResult2 {
    public final OperationType2 operationType;

    public FidoNotAllowed(OperationType2 operationType2) {
        super(operationType2);
        // A null type throws here, before this subclass stores it, so hashCode always has a type
        // to call into.
        Intrinsics.checkNotNullParameter(operationType2, "operationType");
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FidoNotAllowed) && this.operationType == ((FidoNotAllowed) obj).operationType);
    }

    @Override
    public final int hashCode() {
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "FidoNotAllowed(operationType=" + this.operationType + ")";
    }
}
