/*
 * Outcome marking an operation as canceled, tagged with the operation type it came from; equality
 * compares that type by reference and the hash follows the type.
 */
package app.fido.client;

import kotlin.jvm.internal.Intrinsics;

public final class Canceled extends OperationResult2 {
    public final OperationType2 operationType;

    public Canceled(OperationType2 operationType2) {
        // The base class and this subclass each keep a field holding the same type reference.
        super(operationType2);
        Intrinsics.checkNotNullParameter(operationType2, "operationType");
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Canceled) && this.operationType == ((Canceled) obj).operationType);
    }

    @Override
    public final int hashCode() {
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "Canceled(operationType=" + this.operationType + ")";
    }
}
