package app.error2;

/** The loading state of a legal document page. */
public enum LoadingStatus {
    LOADING,
    LOADED,
    ERROR
}
