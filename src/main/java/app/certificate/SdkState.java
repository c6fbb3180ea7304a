package app.certificate;

/**
 * How the SDK refreshes the user state in the foreground (LanguageSettings.retryMode): NORMAL and
 * AUTO run the update loop, MANUAL leaves it off. AUTO is the default.
 */
public enum SdkState {
    NORMAL,
    MANUAL,
    AUTO
}
