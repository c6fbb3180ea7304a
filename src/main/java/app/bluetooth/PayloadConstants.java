/*
 * Holds a shared static one-byte payload whose single element is 1.
 */
package app.bluetooth;

public abstract class PayloadConstants {
    public static final byte[] enableNotificationValue = {1};
}
