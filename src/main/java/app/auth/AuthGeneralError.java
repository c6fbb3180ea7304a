package app.auth;

/** An authentication request failed for a reason that has no more specific error. */
public class AuthGeneralError extends Exception {
    public AuthGeneralError(String message) {
        super(message);
    }

    public AuthGeneralError(String message, Throwable cause) {
        super(message, cause);
    }
}
