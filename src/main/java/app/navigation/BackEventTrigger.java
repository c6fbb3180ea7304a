package app.navigation;

/**
 * A back request (NavigationTriggerHandler 28).
 */
public enum BackEventTrigger {
    Back
}
