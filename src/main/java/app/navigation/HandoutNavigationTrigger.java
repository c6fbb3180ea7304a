package app.navigation;

/**
 * The back request of the handout screens (NavigationTriggerHandler 4 returns to document_download_selection, NavigationTriggerHandler2 leaves the HandoutMdl graph).
 */
public enum HandoutNavigationTrigger {
    Back
}
