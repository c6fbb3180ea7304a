/*
 * Immutable snapshot of the start screen's loading state. The constructor sets eight fields once,
 * and equality, hashing and text are built from all eight. The static copy method builds a changed
 * snapshot from an existing one under a bit mask. This lets callers update uiState in a
 * compare-and-set loop, deriving each new value from the current one. languageSelectedState and
 * lockState must be non-null in every snapshot, while appLockSetupState may be null.
 */
package app.consent;

import applock.KeyStatus;

import kotlin.jvm.internal.Intrinsics;

import lock.LockState;


public final class AppStartLoadingUiState {
    public final boolean appStartDone;
    public final boolean appUpdateHandled;
    public final boolean showRootDetection;
    /**
     * May be null; the initial snapshot built by AppStartViewModel passes null here, and hashCode
     * maps null to 0.
     */
    public final KeyStatus appLockSetupState;
    public final boolean tosAccepted;
    public final LanguageSelectedState languageSelectedState;
    public final LockState lockState;
    public final boolean userCertificateInvalid;

    public AppStartLoadingUiState(boolean appStartDone, boolean appUpdateHandled, boolean showRootDetection, KeyStatus appLockSetupState, boolean tosAccepted, LanguageSelectedState languageSelectedState, LockState lockState, boolean userCertificateInvalid) {
        // Rejects a null languageSelectedState or lockState with a Kotlin null-parameter
        // exception, so equals and hashCode use both fields without null checks.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageSelectedState, "languageSelectedState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockState, "lockState");
        this.appStartDone = appStartDone;
        this.appUpdateHandled = appUpdateHandled;
        this.showRootDetection = showRootDetection;
        this.appLockSetupState = appLockSetupState;
        this.tosAccepted = tosAccepted;
        this.languageSelectedState = languageSelectedState;
        this.lockState = lockState;
        this.userCertificateInvalid = userCertificateInvalid;
    }

    // Each set bit in mask keeps the value of the given state; a cleared bit takes the argument (or true).
    public static AppStartLoadingUiState copy(AppStartLoadingUiState state, boolean showRootDetection, KeyStatus appLockSetupState, boolean tosAccepted, LanguageSelectedState languageSelectedState, LockState lockState, int mask) {
        // Starts as true so that a cleared bit 128 yields true, like the fixed true defaults of
        // appStartDone and appUpdateHandled below; through copy these three fields can only be
        // kept or set to true, never set to false.
        boolean userCertificateInvalid = true;
        boolean appStartDone;
        if ((mask & 1) != 0) {
            appStartDone = state.appStartDone;
        } else {
            appStartDone = true;
        }
        boolean appUpdateHandled;
        if ((mask & 2) != 0) {
            appUpdateHandled = state.appUpdateHandled;
        } else {
            appUpdateHandled = true;
        }
        boolean newShowRootDetection;
        if ((mask & 4) != 0) {
            newShowRootDetection = state.showRootDetection;
        } else {
            newShowRootDetection = showRootDetection;
        }
        // For the three object fields a cleared bit leaves the argument in place. Example: mask
        // 223 (binary 11011111) clears only bit 32, so the result keeps seven fields from state
        // and takes languageSelectedState from the argument. The null passed for lockState is
        // replaced by state.lockState before it is checked.
        if ((mask & 8) != 0) {
            appLockSetupState = state.appLockSetupState;
        }
        boolean newTosAccepted;
        if ((mask & 16) != 0) {
            newTosAccepted = state.tosAccepted;
        } else {
            newTosAccepted = tosAccepted;
        }
        if ((mask & 32) != 0) {
            languageSelectedState = state.languageSelectedState;
        }
        if ((mask & 64) != 0) {
            lockState = state.lockState;
        }
        if ((mask & 128) != 0) {
            userCertificateInvalid = state.userCertificateInvalid;
        }
        // Runs after the merge, so a null argument only throws when its bit is cleared; a kept
        // field is already non-null because the constructor of state checked it.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(languageSelectedState, "languageSelectedState");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lockState, "lockState");
        return new AppStartLoadingUiState(appStartDone, appUpdateHandled, newShowRootDetection, appLockSetupState, newTosAccepted, languageSelectedState, lockState, userCertificateInvalid);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppStartLoadingUiState)) {
            return false;
        }
        AppStartLoadingUiState appStartLoadingUiState = (AppStartLoadingUiState) obj;
        if (appStartDone != appStartLoadingUiState.appStartDone) {
            return false;
        }
        if (appUpdateHandled != appStartLoadingUiState.appUpdateHandled) {
            return false;
        }
        if (showRootDetection != appStartLoadingUiState.showRootDetection) {
            return false;
        }
        // The three object fields are compared by reference with !=, not with equals.
        if (appLockSetupState != appStartLoadingUiState.appLockSetupState) {
            return false;
        }
        if (tosAccepted != appStartLoadingUiState.tosAccepted) {
            return false;
        }
        if (languageSelectedState != appStartLoadingUiState.languageSelectedState) {
            return false;
        }
        if (lockState != appStartLoadingUiState.lockState) {
            return false;
        }
        return userCertificateInvalid == appStartLoadingUiState.userCertificateInvalid;
    }

    @Override
    public final int hashCode() {
        // A chain with multiplier 31 over all eight fields in declaration order, covering the same
        // fields that equals compares; Boolean.hashCode gives 1231 for true and 1237 for false.
        int result = ((Boolean.hashCode(this.appStartDone) * 31 + Boolean.hashCode(this.appUpdateHandled)) * 31 + Boolean.hashCode(this.showRootDetection)) * 31;
        KeyStatus keyStatus = this.appLockSetupState;
        int result2 = ((result + (keyStatus == null ? 0 : keyStatus.hashCode())) * 31 + Boolean.hashCode(this.tosAccepted)) * 31;
        // No null check here, because the constructor guarantees that languageSelectedState and
        // lockState are non-null.
        int i = (this.languageSelectedState.hashCode() + result2) * 31;
        int i1 = (this.lockState.hashCode() + i) * 31;
        return Boolean.hashCode(this.userCertificateInvalid) + i1;
    }

    @Override
    public final String toString() {
        return "AppStartLoadingUiState(appStartDone=" + this.appStartDone + ", appUpdateHandled=" + this.appUpdateHandled + ", showRootDetection=" + this.showRootDetection + ", appLockSetupState=" + this.appLockSetupState + ", tosAccepted=" + this.tosAccepted + ", languageSelectedState=" + this.languageSelectedState + ", lockState=" + this.lockState + ", userCertificateInvalid=" + this.userCertificateInvalid + ")";
    }
}
