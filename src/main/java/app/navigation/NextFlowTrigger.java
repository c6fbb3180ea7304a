package app.navigation;

/**
 * The next request of onboarding_two (NavigationTriggerHandler 18 opens onboarding_final).
 */
public enum NextFlowTrigger {
    Next
}
