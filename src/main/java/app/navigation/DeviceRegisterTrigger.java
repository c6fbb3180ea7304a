package app.navigation;

/** The switch that adds the FIDO registration of the device. */
public final class DeviceRegisterTrigger extends NavRouteBase {
    public static final DeviceRegisterTrigger INSTANCE = new DeviceRegisterTrigger();

    private DeviceRegisterTrigger() {
        super();
    }

    @Override
    public final String toString() {
        return "DeviceRegisterTrigger";
    }
}
