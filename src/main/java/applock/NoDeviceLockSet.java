/*
 * Value object for a device state that holds only the strong-biometry flag; equality and hashing
 * use that flag alone.
 */
package applock;

import app.compose.focus.DeviceLockState;

public final class NoDeviceLockSet extends DeviceLockState {
    public final boolean strongBiometrySupported;

    public NoDeviceLockSet(boolean strongBiometrySupported) {
        // The superclass always receives false, whatever the biometry flag.
        super(false);
        this.strongBiometrySupported = strongBiometrySupported;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoDeviceLockSet)) {
            return false;
        }
        return this.strongBiometrySupported == ((NoDeviceLockSet) obj).strongBiometrySupported;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1231 and false to 1237.
        return Boolean.hashCode(this.strongBiometrySupported);
    }

    @Override
    public final String toString() {
        return "NoDeviceLockSet(isStrongBiometrySupported=" + this.strongBiometrySupported + ")";
    }
}
