package app.auth;

/**
 * An authentication flow could not go on in the app's current state (for example the device is
 * not registered or not set up); the caller decides by the device state which error it shows.
 */
public class AuthStateError extends Exception {
    public AuthStateError(String message) {
        super(message);
    }

    public AuthStateError(String message, Throwable cause) {
        super(message, cause);
    }
}
