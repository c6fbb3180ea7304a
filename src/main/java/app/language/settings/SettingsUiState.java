/*
 * Immutable settings-screen state: a pending navigation route plus flags for FIDO registered, FIDO
 * available and loading. Writers replace it through copy$default inside compareAndSet loops. The
 * field-by-field equals lets StateFlow treat an identical copy as no change.
 */
package app.language.settings;

import app.navigation.NavRouteBase;

public final class SettingsUiState {
    /**
     * Route still to be handled by the screen; null when none is pending.
     */
    public final NavRouteBase navigationTrigger;
    public final boolean isFidoRegistered;
    public final boolean isFidoAvailable;
    public final boolean isLoading;

    public SettingsUiState(NavRouteBase navigationTrigger, boolean isFidoRegistered, boolean isFidoAvailable, boolean isLoading) {
        this.navigationTrigger = navigationTrigger;
        this.isFidoRegistered = isFidoRegistered;
        this.isFidoAvailable = isFidoAvailable;
        this.isLoading = isLoading;
    }

    // Each set bit of mask keeps the matching field of settingsUiState.
    public static SettingsUiState copy$default(SettingsUiState settingsUiState, NavRouteBase navigationTrigger, boolean isFidoRegistered, boolean isFidoAvailable, boolean isLoading, int mask) {
        // Bits: 1 is the trigger, 2 isFidoRegistered, 4 isFidoAvailable and 8 isLoading. For
        // example, mask 14 = 2+4+8 keeps the three flags and takes the new trigger, mask 13
        // replaces only isFidoRegistered, and mask 15 copies everything.
        NavRouteBase trigger = (mask & 1) != 0 ? settingsUiState.navigationTrigger : navigationTrigger;
        boolean registered = (mask & 2) != 0 ? settingsUiState.isFidoRegistered : isFidoRegistered;
        boolean available = (mask & 4) != 0 ? settingsUiState.isFidoAvailable : isFidoAvailable;
        boolean loading = (mask & 8) != 0 ? settingsUiState.isLoading : isLoading;
        return new SettingsUiState(trigger, registered, available, loading);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState settingsUiState = (SettingsUiState) other;
        NavRouteBase otherTrigger = settingsUiState.navigationTrigger;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.navigationTrigger, otherTrigger)) {
            return false;
        }
        if (this.isFidoRegistered != settingsUiState.isFidoRegistered) {
            return false;
        }
        if (this.isFidoAvailable != settingsUiState.isFidoAvailable) {
            return false;
        }
        return this.isLoading == settingsUiState.isLoading;
    }

    @Override
    public final int hashCode() {
        NavRouteBase profileTrigger = this.navigationTrigger;
        // Folds the four fields with factor 31, counting a null trigger as 0, over the same fields
        // that equals compares.
        int combined = (((profileTrigger == null ? 0 : profileTrigger.hashCode()) * 31 + Boolean.hashCode(this.isFidoRegistered)) * 31 + Boolean.hashCode(this.isFidoAvailable)) * 31;
        return Boolean.hashCode(this.isLoading) + combined;
    }

    @Override
    public final String toString() {
        return "SettingsUiState(navigationTrigger=" + this.navigationTrigger + ", isFidoRegistered=" + this.isFidoRegistered + ", isFidoAvailable=" + this.isFidoAvailable
                + ", isLoading=" + this.isLoading + ")";
    }
}
