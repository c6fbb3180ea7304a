/*
 * Concrete application exception built from both a message and a cause.
 */
package app.failure;

public final class CauseException extends AppException {
    public CauseException(String message, Throwable cause) {
        super(message, cause);
    }
}
