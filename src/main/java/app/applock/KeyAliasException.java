/*
 * Checked exception that carries a message and is built with no cause.
 */
package app.applock;

public final class KeyAliasException extends Exception {
    public KeyAliasException(String str) {
        super(str, null);
    }
}
