package app.ui4;

/**
 * The navigation trigger type of the loading-documents screen (LoadingDocumentsUiState.navigationTrigger);
 * its cases are the ScreenState subclasses (error, success). Declares no members.
 */
public abstract class NavigationTriggerHolder extends NavigationTrigger {
}
