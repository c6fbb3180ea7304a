package app.ui4;

/**
 * Common supertype of the one-shot events of the device-switch screens
 * (DeviceRegisterUiState.navigationTrigger): cancel, error, success, password, forgot password.
 * Declares no members.
 */
public abstract class DeviceRegisterEvent {
}
