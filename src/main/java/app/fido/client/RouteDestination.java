/*
 * Marks a finished FIDO operation by its type as a value: a null type is rejected, and equality,
 * hashing and text all use only that field.
 */
package app.fido.client;

import kotlin.jvm.internal.Intrinsics;

/**
 * Authentication finished; the caller continues to its destination. Equality compares the operation type only.
 */
public final class RouteDestination extends OperationResult2 {
    public final OperationType2 operationType;

    public RouteDestination(OperationType2 operationType2) {
        super(operationType2);
        Intrinsics.checkNotNullParameter(operationType2, "operationType");
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof RouteDestination) && this.operationType == ((RouteDestination) obj).operationType);
    }

    @Override
    public final int hashCode() {
        // The enum hash matches the == test in equals, so equal results always share a hash.
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        // Authentication prints as RouteDestination(operationType=Authentication).
        return "RouteDestination(operationType=" + this.operationType + ")";
    }
}
