package app.navigation;

/** A navigation request with the single choice {@link #SetPassword}; PasswordTrigger's switch map in this package maps it. */
public enum PasswordTrigger {
    SetPassword
}
