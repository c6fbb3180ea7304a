package app.navigation;

/**
 * Where the onboarding goes next (NavigationTriggerHandler 19).
 */
public enum UsageSelectionTrigger {
    ShowUsageSelection,
    ShowAppRequirements,
    ShowRegistrationSelection
}
