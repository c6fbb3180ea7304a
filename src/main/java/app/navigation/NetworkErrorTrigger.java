package app.navigation;

/**
 * A network failure of the screen (NavigationTriggerHandler default branch opens error A01NTW).
 */
public enum NetworkErrorTrigger {
    ShowNetworkError
}
