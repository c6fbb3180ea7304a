/*
 * Outcome reporting that the user is already enrolled for the given operation type; two instances
 * compare equal only when both point to the same OperationType2 object.
 */
package app.fido.client;

import kotlin.jvm.internal.Intrinsics;

public final class FidoAlreadyEnrolled extends OperationResult2 {
    public final OperationType2 operationType;

    public FidoAlreadyEnrolled(OperationType2 operationType2) {
        super(operationType2);
        Intrinsics.checkNotNullParameter(operationType2, "operationType");
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof FidoAlreadyEnrolled) && this.operationType == ((FidoAlreadyEnrolled) obj).operationType);
    }

    @Override
    public final int hashCode() {
        // The hash is taken from the type alone, matching equals, which also looks at nothing
        // else.
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "FidoAlreadyEnrolled(operationType=" + this.operationType + ")";
    }
}
