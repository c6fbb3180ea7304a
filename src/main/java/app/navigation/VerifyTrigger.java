package app.navigation;

/**
 * What a verification screen asks of the navigation (HandoutNavTriggerHandler's other branch):
 * Back leaves the screen, Close leaves it and finishes the activity.
 */
public enum VerifyTrigger {
    Back,
    Close
}
