/*
 * Outcome marking an operation of a given type as still in progress; equality and hash depend only
 * on the type.
 */
package app.fido.client;

public final class Loading extends OperationResult2 {
    public final OperationType2 operationType;

    public Loading(OperationType2 operationType2) {
        // Unlike the other outcomes, this constructor applies no null check to the type.
        super(operationType2);
        this.operationType = operationType2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Loading) && this.operationType == ((Loading) obj).operationType);
    }

    @Override
    public final int hashCode() {
        return this.operationType.hashCode();
    }

    @Override
    public final java.lang.String toString() {
        return "Loading(operationType=" + this.operationType + ")";
    }
}
