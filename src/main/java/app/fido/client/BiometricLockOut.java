/*
 * Outcome reporting a biometric lock-out for one operation type; two instances are equal exactly
 * when they hold the same OperationType2 reference, and the hash is the type's own hash.
 */
package app.fido.client;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricLockOut extends OperationResult2 {
    public final OperationType2 operationType;

    public BiometricLockOut(OperationType2 operationType2) {
        super(operationType2);
        // A null type is rejected here, so hashCode can always call into the stored type.
        Intrinsics.checkNotNullParameter(operationType2, "operationType");
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof BiometricLockOut) && this.operationType == ((BiometricLockOut) obj).operationType);
    }

    @Override
    public final int hashCode() {
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "BiometricLockOut(operationType=" + this.operationType + ")";
    }
}
