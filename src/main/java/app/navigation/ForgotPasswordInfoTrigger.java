package app.navigation;

/**
 * What the forgot-password screen asks of the navigation (NavigationTriggerHandler 7): Back, or the office or online info screen.
 */
public enum ForgotPasswordInfoTrigger {
    Back,
    ShowOffice,
    ShowOnline
}
