package app.navigation;

/** A navigation request with the single choice {@link #Done}; ResultAction's switch map in this package maps it. */
public enum ResultAction {
    Done
}
