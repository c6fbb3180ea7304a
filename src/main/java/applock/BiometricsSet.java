/*
 * Value object for a device state that holds two flags: whether strong biometry is supported and
 * whether a strong PIN or password is set. equals, hashCode and toString all use both flags.
 */
package applock;

import app.compose.focus.DeviceLockState;

public final class BiometricsSet extends DeviceLockState {
    public final boolean strongBiometrySupported;
    public final boolean strongPinPasswordSet;

    public BiometricsSet(boolean strongBiometrySupported, boolean strongPinPasswordSet) {
        // The PIN flag also goes to DeviceLockState, while isStrongPinPasswordSet answers from
        // this class's own copy.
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
        if (!(obj instanceof BiometricsSet)) {
            return false;
        }
        BiometricsSet biometricsSet = (BiometricsSet) obj;
        return this.strongBiometrySupported == biometricsSet.strongBiometrySupported && this.strongPinPasswordSet == biometricsSet.strongPinPasswordSet;
    }

    @Override
    public final int hashCode() {
        // Example: supported true and PIN false give 1231 * 31 + 1237 = 39398.
        int m = Boolean.hashCode(this.strongBiometrySupported) * 31;
        return Boolean.hashCode(this.strongPinPasswordSet) + m;
    }

    @Override
    public final String toString() {
        return "BiometricsSet(isStrongBiometrySupported=" + this.strongBiometrySupported + ", isStrongPinPasswordSet=" + this.strongPinPasswordSet + ")";
    }
}
