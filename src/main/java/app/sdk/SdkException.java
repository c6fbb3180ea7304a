package app.sdk;

/**
 * Error raised by the SDK itself (for example a missing key pair), as opposed to a backend error.
 */
public class SdkException extends Exception {
    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }
}
