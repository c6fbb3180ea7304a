package app.navigation;

/**
 * What the FIDO confirmation step asks of the navigation (RequestConfirmationNavHandler case 1):
 * Back returns to the requests, UsePassword opens the password confirmation instead.
 */
public enum ConfirmationTrigger {
    Back,
    UsePassword
}
