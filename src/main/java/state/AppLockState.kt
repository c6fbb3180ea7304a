package state

/**
 * State of the app lock as AppLockManager.authenticate reports it: LOCKED until a prompt ran,
 * CANCELLED without a stored selection, one of the device-lock errors, READY, or
 * AuthenticateSuccessful with the value derived from the app lock key.
 */
sealed class AppLockState {
    object LOCKED : AppLockState()
    object CANCELLED : AppLockState()
    object READY : AppLockState()
    object NO_DEVICE_LOCK_SET : AppLockState()
    object WEAKENED_PIN_PASSWORD : AppLockState()
    object BIOMETRICS_REMOVED : AppLockState()
    object APPLOCK_INVALIDATED : AppLockState()
    data class AuthenticateSuccessful(val securedValue: applock.SecuredValue) : AppLockState()
}
