package app.auth;

/** An authentication request was not answered in time or has already expired. */
public class AuthTimeoutError extends Exception {
    public AuthTimeoutError(String message) {
        super(message);
    }

    public AuthTimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
