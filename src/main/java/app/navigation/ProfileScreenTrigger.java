package app.navigation;

/**
 * What the profile screen of an authenticity check asks of the navigation (HandoutNavTriggerHandler
 * branch 0): Back leaves the screen, Close removes the AuthenticityVerify graph and finishes the
 * activity.
 */
public enum ProfileScreenTrigger {
    Back,
    Close
}
