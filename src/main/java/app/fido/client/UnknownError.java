/*
 * Outcome for an unrecognized failure in an operation of a given type; equality and hash depend
 * only on that type.
 */
package app.fido.client;

import kotlin.jvm.internal.Intrinsics;

public final class UnknownError extends OperationResult2 {
    public final OperationType2 operationType;

    public UnknownError(OperationType2 operationType2) {
        super(operationType2);
        // A null type throws here; the base class already holds the same reference once this check
        // runs.
        Intrinsics.checkNotNullParameter(operationType2, "operationType");
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof UnknownError) && this.operationType == ((UnknownError) obj).operationType);
    }

    @Override
    public final int hashCode() {
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "UnknownError(operationType=" + this.operationType + ")";
    }
}
