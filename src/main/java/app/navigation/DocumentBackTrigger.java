package app.navigation;

/**
 * The back request of a document screen (NavigationTriggerHandler 6).
 */
public enum DocumentBackTrigger {
    Back
}
