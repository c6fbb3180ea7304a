/*
 * Common base for operation outcomes, recording which operation type each one belongs to.
 */
package app.fido.client;

public abstract class OperationResult2 {
    public final OperationType2 operationType;

    public OperationResult2(OperationType2 operationType2) {
        this.operationType = operationType2;
    }
}
