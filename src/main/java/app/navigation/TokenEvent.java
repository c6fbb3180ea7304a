package app.navigation;

/**
 * What the one-time token screen asks the navigation for ({@link NavigationTriggerHandler} kind 13,
 * by ordinal): go back, or request a one-time token.
 */
public enum TokenEvent {
    Back,
    ShowOneTimeToken
}
