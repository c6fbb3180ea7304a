package app.navigation;

/**
 * The next request of onboarding_one (NavigationTriggerHandler 17 opens onboarding_two).
 */
public enum NextNavigationTrigger {
    Next
}
