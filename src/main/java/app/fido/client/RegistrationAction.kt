package app.fido.client

/** Which FIDO operation a progress overlay stands for: registering this device or removing its registration. */
enum class RegistrationAction { Registration, Deregistration }
