package app.auth;

/** The user or the server denied an authentication request (for example a consent that was not granted). */
public class AuthDeniedError extends Exception {
    public AuthDeniedError(String message) {
        super(message);
    }

    public AuthDeniedError(String message, Throwable cause) {
        super(message, cause);
    }
}
