package lock;

/**
 * Whether the app is unlocked, as the SDK's lock state flow reports it to the start screen:
 * LOCKED until the app lock prompt succeeds, UNLOCKED after it, CANCELLED when the prompt was
 * dismissed.
 */
public enum LockState {
    LOCKED,
    UNLOCKED,
    CANCELLED
}
