package app.navigation;

/**
 * What an error or confirmation dialog asks for, read by ordinal (see {@link NavigationHandler}):
 * the system back action, the secondary button, or the primary button.
 */
public enum SetupFlowTrigger {
    SystemBack,
    Secondary,
    Primary
}
