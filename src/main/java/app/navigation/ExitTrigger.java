package app.navigation;

/**
 * A back request (NavigationTriggerHandler 10).
 */
public enum ExitTrigger {
    Back
}
