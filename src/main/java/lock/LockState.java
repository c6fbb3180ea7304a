package lock;

/**
 * The app lock state that the start screen keeps (AppStartLoadingUiState.lockState), one value for
 * each state of the SDK's app lock (state.AppLockState) as FocusEvent maps it. AppLockSetupEffect
 * switches on the declaration order: LOCKED shows the app lock prompt, CANCELLED waits
 * (AppLockCancelEffect handles it), APPLOCK_INVALIDATED, NO_DEVICE_LOCK_SET, WEAKENED_PIN_PASSWORD
 * and BIOMETRICS_REMOVED open the errors S04ALC, S01NDS, S02IDL and S03IDL, READY puts the start
 * state back for a new prompt, UNLOCKED finishes the start.
 */
public enum LockState {
    LOCKED,
    CANCELLED,
    APPLOCK_INVALIDATED,
    NO_DEVICE_LOCK_SET,
    WEAKENED_PIN_PASSWORD,
    BIOMETRICS_REMOVED,
    READY,
    UNLOCKED
}
