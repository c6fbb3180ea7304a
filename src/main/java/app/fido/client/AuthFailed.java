/*
 * A value object for a rejected FIDO authentication. It keeps the operation type in its own field
 * and also passes it to the OperationResult2 constructor.
 */
package app.fido.client;

import kotlin.jvm.internal.Intrinsics;

/**
 * The FIDO authentication was rejected. Equality compares the operation type only.
 */
public final class AuthFailed extends OperationResult2 {
    public final OperationType2 operationType;

    public AuthFailed(OperationType2 operationType2) {
        // The superclass gets the value before the null check below runs.
        super(operationType2);
        Intrinsics.checkNotNullParameter(operationType2, "operationType");
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another AuthFailed holding the same operationType reference; a Conflict or
        // NotFound with that type is not equal.
        return this == obj || ((obj instanceof AuthFailed) && this.operationType == ((AuthFailed) obj).operationType);
    }

    @Override
    public final int hashCode() {
        // Matches equals, since equal instances hold the same operationType.
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "AuthFailed(operationType=" + this.operationType + ")";
    }
}
