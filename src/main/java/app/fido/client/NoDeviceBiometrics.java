/*
 * Outcome reporting that the device has no biometrics for a given operation type; results are
 * equal when they hold the same type reference.
 */
package app.fido.client;

import kotlin.jvm.internal.Intrinsics;

public final class NoDeviceBiometrics extends OperationResult2 {
    public final OperationType2 operationType;

    public NoDeviceBiometrics(OperationType2 operationType2) {
        super(operationType2);
        // A null type throws here, after the base constructor has run but before this subclass
        // keeps its own copy.
        Intrinsics.checkNotNullParameter(operationType2, "operationType");
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NoDeviceBiometrics) && this.operationType == ((NoDeviceBiometrics) obj).operationType);
    }

    @Override
    public final int hashCode() {
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "NoDeviceBiometrics(operationType=" + this.operationType + ")";
    }
}
