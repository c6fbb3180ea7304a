package app.navigation;

/**
 * What the first handout step (Bluetooth and permission setup) asks of the navigation
 * (NavigationTriggerHandler2 case 0): Back and Cancel both end the connection and leave the step.
 */
public enum SetupNavigationTrigger {
    Back,
    Cancel
}
