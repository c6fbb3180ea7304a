package app.navigation;

/** The switch that removes the FIDO registration of the device. */
public final class DeviceRemoveTrigger extends NavRouteBase {
    public static final DeviceRemoveTrigger INSTANCE = new DeviceRemoveTrigger();

    private DeviceRemoveTrigger() {
        super();
    }

    @Override
    public final String toString() {
        return "DeviceRemoveTrigger";
    }
}
