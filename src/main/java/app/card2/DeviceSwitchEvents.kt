package app.card2

import app.ui4.DeviceRegisterEvent

/**
 * Navigation triggers of the device-switch screens (DeviceRegisterUiState.navigationTrigger) that
 * carry no data, beside CancelEvent, ShowErrorEvent and ShowSuccessEvent: the navigation
 * (app.navigation.AuthEventCollector) opens device_switch_password for ShowPasswordEvent and the
 * ForgotPassword graph for ForgotPasswordEvent. Equal by type, like CancelEvent.
 */
data object ShowPasswordEvent : DeviceRegisterEvent() {
    override fun toString(): String = "ShowPassword"
}

data object ForgotPasswordEvent : DeviceRegisterEvent() {
    override fun toString(): String = "ForgotPassword"
}
