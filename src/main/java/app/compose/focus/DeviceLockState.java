package app.compose.focus;

/**
 * What the device lock offers, as AppLockManager.getDeviceLockState reads it: NoDeviceLockSet,
 * PinPasswordSet or BiometricsSet. Each carries whether the PIN or password is strong.
 */
public abstract class DeviceLockState {
    private final boolean strongPinPasswordSet;

    public DeviceLockState(boolean strongPinPasswordSet) {
        this.strongPinPasswordSet = strongPinPasswordSet;
    }

    public boolean isStrongPinPasswordSet() {
        return this.strongPinPasswordSet;
    }

    /** Whether the PIN or password is strong enough for a PIN-based app lock. */
    public final boolean isPinPasswordStrong() {
        return isStrongPinPasswordSet();
    }
}
