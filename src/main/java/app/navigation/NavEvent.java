package app.navigation;

/** A navigation request of the settings screens: show the network error. */
public enum NavEvent {
    ShowNetworkError
}
