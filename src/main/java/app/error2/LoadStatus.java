package app.error2;

/** The loading state of a legal document page. */
public enum LoadStatus {
    LOADING,
    LOADED,
    ERROR
}
