package app.navigation;

/**
 * Where the welcome screen goes next (NavigationTriggerHandler 14): onboarding_one, onboarding_usage_selection, registration_selection or app_requirements.
 */
public enum OnboardingTrigger {
    ShowOnboarding,
    ShowUsageSelection,
    ShowRegistrationSelection,
    ShowAppRequirements
}
