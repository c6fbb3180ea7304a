/*
 * Outcome marking that the user is not enrolled for a given operation type; two results match
 * exactly when their types are the same reference.
 */
package app.fido.client;

import kotlin.jvm.internal.Intrinsics;

public final class FidoNotEnrolled extends OperationResult2 {
    public final OperationType2 operationType;

    public FidoNotEnrolled(OperationType2 operationType2) {
        super(operationType2);
        Intrinsics.checkNotNullParameter(operationType2, "operationType");
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FidoNotEnrolled) && this.operationType == ((FidoNotEnrolled) obj).operationType);
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the type, so results that are equal under equals also share a
        // hash.
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "FidoNotEnrolled(operationType=" + this.operationType + ")";
    }
}
