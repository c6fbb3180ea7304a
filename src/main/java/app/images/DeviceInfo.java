/*
 * Captures the device manufacturer, OS release and model from android.os.Build once, when the
 * class is first loaded.
 */
package app.images;

public abstract class DeviceInfo {
    public static final java.lang.String manufacturer = android.os.Build.MANUFACTURER;
    public static final java.lang.String release = android.os.Build.VERSION.RELEASE;
    public static final java.lang.String model = android.os.Build.MODEL;
}
