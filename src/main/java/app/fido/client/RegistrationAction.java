package app.fido.client;

/**
 * What the FIDO status dialogs of the settings and setup screens report on: setting up a FIDO
 * registration or removing it.
 */
public enum RegistrationAction {
    Registration,
    Deregistration
}
