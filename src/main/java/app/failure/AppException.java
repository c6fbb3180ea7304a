/*
 * Abstract checked exception base that carries a message and an optional cause.
 */
package app.failure;

public abstract class AppException extends Exception {
    public AppException(String message, Throwable cause) {
        super(message, cause);
    }
}
