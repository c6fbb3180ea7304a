package app.navigation;

/**
 * A cancel request (NavigationTriggerHandler 27).
 */
public enum CancelEventTrigger {
    Cancel
}
