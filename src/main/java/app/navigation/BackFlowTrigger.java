package app.navigation;

/**
 * A back request (NavigationTriggerHandler 9).
 */
public enum BackFlowTrigger {
    Back
}
