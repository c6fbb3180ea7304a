/*
 * Screen state holding at most one navigation trigger, where null means nothing is pending.
 * Equality compares the trigger by reference.
 */
package app.error2;

import app.navigation.DoneTrigger;

public final class RootedDeviceInfoUiState {
    public final DoneTrigger navigationTrigger;

    @Override
    public final int hashCode() {
        DoneTrigger navigationTrigger = this.navigationTrigger;
        // A null trigger hashes to 0, which keeps it consistent with equals, where two nulls
        // match.
        return navigationTrigger == null ? 0 : navigationTrigger.hashCode();
    }

    @Override
    public final String toString() {
        return "RootedDeviceInfoUiState(navigationTrigger=" + this.navigationTrigger + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RootedDeviceInfoUiState)) {
            return false;
        }
        // Because trigger instances are compared by identity, a new state carrying a different
        // trigger object never counts as equal to the current one. It is therefore always emitted.
        return this.navigationTrigger == ((RootedDeviceInfoUiState) other).navigationTrigger;
    }

    public RootedDeviceInfoUiState(DoneTrigger navigationEffect) {
        this.navigationTrigger = navigationEffect;
    }
}
