package app.fido.client;

import kotlin.jvm.internal.Intrinsics;

/**
 * No session key could be obtained from the backend, so the operation was not started. Equality compares the operation type only.
 */
public final class NoSessionState extends OperationResult2 {
    public final OperationType2 operationType;

    public NoSessionState(OperationType2 operationType2) {
        super(operationType2);
        Intrinsics.checkNotNullParameter(operationType2, "operationType");
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NoSessionState) && this.operationType == ((NoSessionState) obj).operationType);
    }

    @Override
    public final int hashCode() {
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "NoSessionState(operationType=" + this.operationType + ")";
    }
}
