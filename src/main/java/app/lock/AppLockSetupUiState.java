/*
 * Immutable pair of the pending navigation target and the chosen app lock mode. Value equality
 * lets a state flow holding it tell real changes from repeats. New states come from copy, which
 * uses a bit mask to merge the caller's values with the old ones.
 */
package app.lock;

import applock.BiometricAuthType;
import kotlin.jvm.internal.Intrinsics;

public final class AppLockSetupUiState {
    public final DefinitionType navigationTrigger;
    public final BiometricAuthType appLockSelection;

    public AppLockSetupUiState(DefinitionType definitionType, BiometricAuthType biometricAuthType) {
        this.navigationTrigger = definitionType;
        this.appLockSelection = biometricAuthType;
    }

    /**
     * Bit 1 of mask keeps the old navigationTrigger and bit 2 keeps the old appLockSelection,
     * ignoring the passed value; a clear bit takes the argument instead. Example: mask 1 with
     * (null, ONLY_PIN) keeps the old trigger and sets ONLY_PIN, while mask 3 copies both fields
     * unchanged.
     */
    public static AppLockSetupUiState copy(AppLockSetupUiState appLockSetupUiState, DefinitionType definitionType, BiometricAuthType biometricAuthType, int mask) {
        if ((mask & 1) != 0) {
            definitionType = appLockSetupUiState.navigationTrigger;
        }
        if ((mask & 2) != 0) {
            biometricAuthType = appLockSetupUiState.appLockSelection;
        }
        // Throws NullPointerException when the source state is null, even with mask 0, where no
        // field is read.
        appLockSetupUiState.getClass();
        return new AppLockSetupUiState(definitionType, biometricAuthType);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppLockSetupUiState)) {
            return false;
        }
        AppLockSetupUiState appLockSetupUiState = (AppLockSetupUiState) obj;
        // The trigger is compared null-safely through equals and the selection by reference, so
        // two null selections count as equal.
        return Intrinsics.areEqual(this.navigationTrigger, appLockSetupUiState.navigationTrigger) && this.appLockSelection == appLockSetupUiState.appLockSelection;
    }

    @Override
    public final int hashCode() {
        DefinitionType definitionType = this.navigationTrigger;
        // Null fields hash as 0, so the result is 31 times the trigger hash plus the selection
        // hash.
        int hashCode = (definitionType == null ? 0 : definitionType.hashCode()) * 31;
        BiometricAuthType biometricAuthType = this.appLockSelection;
        return hashCode + (biometricAuthType != null ? biometricAuthType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "AppLockSetupUiState(navigationTrigger=" + this.navigationTrigger + ", appLockSelection=" + this.appLockSelection + ")";
    }
}
