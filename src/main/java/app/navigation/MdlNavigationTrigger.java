package app.navigation;

/**
 * The back request of the handout QR code step (NavigationTriggerHandler2 case 2): ends the
 * connection and leaves the HandoutMdl graph.
 */
public enum MdlNavigationTrigger {
    Back
}
