package app.navigation;

/** A navigation request of a loading page: loading failed, show the error. */
public enum LoadingNavigationEvent {
    ShowLoadingError
}
