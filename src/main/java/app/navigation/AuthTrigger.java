package app.navigation;

/**
 * What the terms-of-service step of the start asks of the navigation (AuthenticityNavHandler cases
 * 2 and 5): NetworkError opens error A05NTW, Accept stores the acceptance and goes on, Back leaves
 * the screen.
 */
public enum AuthTrigger {
    NetworkError,
    Accept,
    Back
}
