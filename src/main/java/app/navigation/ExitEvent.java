package app.navigation;

/**
 * What the registration requirements screen asks of the navigation (NavigationActionHandler2 kind
 * 0): Back leaves it, ShowRegistrationCode opens the registration code step of the use case.
 */
public enum ExitEvent {
    Back,
    ShowRegistrationCode
}
