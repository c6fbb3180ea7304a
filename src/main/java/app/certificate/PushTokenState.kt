package app.certificate

/**
 * State of the push token on the main view model's token flow; it starts out empty.
 */
class PushTokenState
