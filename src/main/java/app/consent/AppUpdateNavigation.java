package app.consent;

/**
 * What the app update check asks the start screen to do. ForceUpdateEffect switches on the ordinal:
 * NoUpdatesAvailable (0) lets the start continue, ImmediateCanceled (1), an immediate update the user
 * declined, opens the force update screen.
 */
public enum AppUpdateNavigation {
    NoUpdatesAvailable,
    ImmediateCanceled
}
