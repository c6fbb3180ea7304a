/*
 * Outcome reporting a missing network connection for one operation type; equality compares the
 * type by reference and the hash is the type's hash.
 */
package app.fido.client;

import kotlin.jvm.internal.Intrinsics;

public final class NoNetwork extends OperationResult2 {
    public final OperationType2 operationType;

    public NoNetwork(OperationType2 operationType2) {
        super(operationType2);
        // A null type is rejected, which keeps hashCode from ever dereferencing null.
        Intrinsics.checkNotNullParameter(operationType2, "operationType");
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NoNetwork) && this.operationType == ((NoNetwork) obj).operationType);
    }

    @Override
    public final int hashCode() {
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "NoNetwork(operationType=" + this.operationType + ")";
    }
}
