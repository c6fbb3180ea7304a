package app.navigation;

/** The switch that removes the FIDO registration of the device. */
public final class DeviceRemoveTrigger extends ProfileTrigger {
    public static final DeviceRemoveTrigger INSTANCE = new DeviceRemoveTrigger();

    private DeviceRemoveTrigger() {
        super();
    }

    @Override
    public final String toString() {
        return "DeviceRemoveTrigger";
    }
}
