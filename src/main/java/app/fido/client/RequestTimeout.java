/*
 * Outcome reporting that a request timed out for a given operation type; two results are equal
 * when both carry the same type reference.
 */
package app.fido.client;

import kotlin.jvm.internal.Intrinsics;

public final class RequestTimeout extends OperationResult2 {
    public final OperationType2 operationType;

    public RequestTimeout(OperationType2 operationType2) {
        super(operationType2);
        Intrinsics.checkNotNullParameter(operationType2, "operationType");
        // This subclass stores its own copy of the type after the null check, alongside the one
        // kept by the base class.
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RequestTimeout) && this.operationType == ((RequestTimeout) obj).operationType);
    }

    @Override
    public final int hashCode() {
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "RequestTimeout(operationType=" + this.operationType + ")";
    }
}
