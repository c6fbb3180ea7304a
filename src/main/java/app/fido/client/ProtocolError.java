/*
 * Wraps the operation type of a failed FIDO exchange as a value: a null type is rejected, and
 * equals, hashCode and toString all use that single field.
 */
package app.fido.client;

import kotlin.jvm.internal.Intrinsics;

/**
 * The FIDO exchange failed on a protocol error. Equality compares the operation type only.
 */
public final class ProtocolError extends OperationResult2 {
    public final OperationType2 operationType;

    public ProtocolError(OperationType2 operationType2) {
        super(operationType2);
        Intrinsics.checkNotNullParameter(operationType2, "operationType");
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        // A RouteDestination with the same type is unequal, since the instanceof test fails first.
        return this == obj || ((obj instanceof ProtocolError) && this.operationType == ((ProtocolError) obj).operationType);
    }

    @Override
    public final int hashCode() {
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "ProtocolError(operationType=" + this.operationType + ")";
    }
}
