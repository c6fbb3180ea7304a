package app.error;

/**
 * Checked failure of an SDK operation, such as building a certificate signing request; the cause
 * is kept.
 */
public class ApiException extends Exception {
    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
