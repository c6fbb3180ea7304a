package app.navigation;

/**
 * Where the usage selection goes next (NavigationTriggerHandler 20): registration_selection, app_requirements, or the authenticity info for users without registration.
 */
public enum RegistrationSelectionTrigger {
    ShowRegistrationSelection,
    ShowAppRequirements,
    ShowAuthenticityInfo
}
