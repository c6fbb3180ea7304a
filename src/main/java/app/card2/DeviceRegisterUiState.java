/*
 * Immutable snapshot of the registration screen: an optional navigation event, the scanned code,
 * the typed password and whether input is enabled. Two flags are derived in the constructor, and
 * copy builds a changed snapshot by choosing, per field, between the old value and a new one.
 */
package app.card2;

import app.ui4.DeviceRegisterEvent;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceRegisterUiState {
    /**
     * May be null; the view model starts with null here, and setCancelled(false) stores null.
     */
    public final DeviceRegisterEvent navigationTrigger;
    public final String registrationCode;
    public final String password;
    public final boolean inputFieldEnabled;
    public final boolean submitEnabled;
    public final boolean hasRegistrationCode;

    public DeviceRegisterUiState(DeviceRegisterEvent deviceRegisterEvent, String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str2, "password");
        this.navigationTrigger = deviceRegisterEvent;
        this.registrationCode = str;
        this.password = str2;
        this.inputFieldEnabled = z;
        // Submit is allowed only while input is enabled and the password has at least one
        // character: enabled with "abc" gives true, while disabled input or a password of length 0
        // gives false.
        this.submitEnabled = z && str2.length() > 0;
        // True once any code is set, even one of length 0; only null counts as absent.
        this.hasRegistrationCode = str != null;
    }

    /**
     * The mask selects fields to keep: bit 1 navigationTrigger, bit 2 registrationCode, bit 4
     * password, bit 8 inputFieldEnabled, and a set bit ignores the passed argument. For example,
     * mask 12 (4 | 8) keeps the password and the input flag and takes the new trigger and code.
     */
    public static DeviceRegisterUiState copy(DeviceRegisterUiState deviceRegisterUiState, DeviceRegisterEvent deviceRegisterEvent, String str, String str2, boolean z, int i) {
        if ((i & 1) != 0) {
            deviceRegisterEvent = deviceRegisterUiState.navigationTrigger;
        }
        DeviceRegisterEvent deviceRegisterEvent2 = deviceRegisterEvent;
        if ((i & 2) != 0) {
            str = deviceRegisterUiState.registrationCode;
        }
        String str3 = str;
        if ((i & 4) != 0) {
            str2 = deviceRegisterUiState.password;
        }
        String str4 = str2;
        if ((i & 8) != 0) {
            z = deviceRegisterUiState.inputFieldEnabled;
        }
        deviceRegisterUiState.getClass();
        Intrinsics.checkNotNullParameter(str4, "password");
        // Going through the constructor recomputes submitEnabled and hasRegistrationCode for the
        // new values.
        return new DeviceRegisterUiState(deviceRegisterEvent2, str3, str4, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceRegisterUiState)) {
            return false;
        }
        DeviceRegisterUiState deviceRegisterUiState = (DeviceRegisterUiState) obj;
        DeviceRegisterEvent deviceRegisterEvent = deviceRegisterUiState.navigationTrigger;
        DeviceRegisterEvent deviceRegisterEvent2 = this.navigationTrigger;
        if (!Intrinsics.areEqual(deviceRegisterEvent2, deviceRegisterEvent)) {
            return false;
        }
        String str = this.registrationCode;
        String str2 = deviceRegisterUiState.registrationCode;
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, deviceRegisterUiState.password)) {
            return false;
        }
        // Only the four stored fields are compared; the derived flags follow from them, so equal
        // states also agree on those.
        return this.inputFieldEnabled == deviceRegisterUiState.inputFieldEnabled;
    }

    @Override
    public final int hashCode() {
        DeviceRegisterEvent deviceRegisterEvent = this.navigationTrigger;
        // Null fields count as 0, and each step multiplies the running value by 31 before adding
        // the next field's hash.
        int hashCode = (deviceRegisterEvent == null ? 0 : deviceRegisterEvent.hashCode()) * 31;
        String str = this.registrationCode;
        return Boolean.hashCode(this.inputFieldEnabled) + (this.password.hashCode() + (hashCode + (str != null ? str.hashCode() : 0)) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "DeviceSwitchUiState(navigationTrigger=" + this.navigationTrigger + ", registrationCode=" + this.registrationCode + ", password=" + this.password + ", inputFieldEnabled=" + this.inputFieldEnabled + ")";
    }
}
