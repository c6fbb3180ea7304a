/*
 * A single object requests the device switch entry.
 */
package app.navigation;

/** The device switch entry (device_switch_info). */
public final class DeviceSwitchInfoTrigger extends NavRouteBase {
    public static final DeviceSwitchInfoTrigger INSTANCE = new DeviceSwitchInfoTrigger();

    /**
     * Private, so INSTANCE is the only object.
     */
    private DeviceSwitchInfoTrigger() {
        super();
    }

    @Override
    public final String toString() {
        return "DeviceSwitchInfoTrigger";
    }
}
