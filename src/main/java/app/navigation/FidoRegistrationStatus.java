package app.navigation;

/**
 * The FIDO registration information a {@link FidoStateWrapper} carries next to its error type:
 * the registration on this device is no longer valid.
 */
public enum FidoRegistrationStatus {
    FidoRegistrationInvalid
}
