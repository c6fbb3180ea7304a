/*
 * A value object for a 409 answer to a FIDO operation. It stores the operation type here and also
 * hands it to OperationResult2.
 */
package app.fido.client;

import kotlin.jvm.internal.Intrinsics;

/**
 * The FIDO server answered 409 for the operation. Equality compares the operation type only.
 */
public final class Conflict extends OperationResult2 {
    public final OperationType2 operationType;

    public Conflict(OperationType2 operationType2) {
        super(operationType2);
        // This check runs after the superclass constructor has already received the argument.
        Intrinsics.checkNotNullParameter(operationType2, "operationType");
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only a Conflict with the identical operationType counts as equal; the other results
        // never match, even with the same type.
        return this == obj || ((obj instanceof Conflict) && this.operationType == ((Conflict) obj).operationType);
    }

    @Override
    public final int hashCode() {
        // Equal objects share operationType, so their hashes agree.
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "Conflict(operationType=" + this.operationType + ")";
    }
}
