/*
 * Outcome marking a successful operation of a given type; two results are equal exactly when they
 * carry the same type reference.
 */
package app.fido.client;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends OperationResult2 {
    public final OperationType2 operationType;

    public Success(OperationType2 operationType2) {
        super(operationType2);
        // Rejects a null type, so hashCode can always call into the stored type.
        Intrinsics.checkNotNullParameter(operationType2, "operationType");
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Success) && this.operationType == ((Success) obj).operationType);
    }

    @Override
    public final int hashCode() {
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "Success(operationType=" + this.operationType + ")";
    }
}
