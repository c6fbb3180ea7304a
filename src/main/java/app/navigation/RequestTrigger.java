package app.navigation;

/**
 * What the request confirmation screen asks of the navigation (RequestConfirmationNavHandler case
 * 0): Back returns to the requests, ConfirmWithPassword and ConfirmWithFido open the matching
 * confirmation step, Denied shows the denied result.
 */
public enum RequestTrigger {
    Back,
    ConfirmWithPassword,
    ConfirmWithFido,
    Denied
}
