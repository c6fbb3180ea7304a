/*
 * Value object for a device state that holds two flags: strong biometry support and a strong PIN
 * or password. equals, hashCode and toString use both, and only another PinPasswordSet can be
 * equal.
 */
package applock;

import app.compose.focus.DeviceLockState;

public final class PinPasswordSet extends DeviceLockState {
    public final boolean strongBiometrySupported;
    public final boolean strongPinPasswordSet;

    public PinPasswordSet(boolean strongBiometrySupported, boolean strongPinPasswordSet) {
        // The superclass also gets the PIN flag, so DeviceLockState and this class hold the same
        // value.
        super(strongPinPasswordSet);
        this.strongBiometrySupported = strongBiometrySupported;
        this.strongPinPasswordSet = strongPinPasswordSet;
    }

    @Override
    public final boolean isStrongPinPasswordSet() {
        return this.strongPinPasswordSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinPasswordSet)) {
            return false;
        }
        PinPasswordSet pinPasswordSet = (PinPasswordSet) obj;
        return this.strongBiometrySupported == pinPasswordSet.strongBiometrySupported && this.strongPinPasswordSet == pinPasswordSet.strongPinPasswordSet;
    }

    @Override
    public final int hashCode() {
        // Example: supported false and PIN true give 1237 * 31 + 1231 = 39578.
        int m = Boolean.hashCode(this.strongBiometrySupported) * 31;
        return Boolean.hashCode(this.strongPinPasswordSet) + m;
    }

    @Override
    public final String toString() {
        return "PinPasswordSet(isStrongBiometrySupported=" + this.strongBiometrySupported + ", isStrongPinPasswordSet=" + this.strongPinPasswordSet + ")";
    }
}
