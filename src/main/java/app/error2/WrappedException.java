/*
 * Checked exception that pairs an error code message with the throwable that caused it.
 */
package app.error2;

public final class WrappedException extends Exception {
    public WrappedException(String errorCode, Throwable exception) {
        super(errorCode, exception);
    }
}
