package app.navigation;

/**
 * The continue request of the registration start (AuthenticityNavHandler case 4): with the terms
 * accepted it opens the app lock setup, otherwise the terms of service first.
 */
public enum RequirementsTrigger {
    Continue
}
