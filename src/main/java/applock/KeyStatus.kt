package applock

/**
 * State of the app lock key pair, as AppLockManager.getKeyStatus reports it: no key pair yet, a usable
 * one, or one the keystore can no longer recover. The setup flow acts only on the last two
 * (ordinals 1 and 2); None ends it early.
 */
enum class KeyStatus {
    None,
    Initialized,
    Invalidated,
}
