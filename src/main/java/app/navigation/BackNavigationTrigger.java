package app.navigation;

/**
 * A back request (NavigationTriggerHandler 8).
 */
public enum BackNavigationTrigger {
    Back
}
