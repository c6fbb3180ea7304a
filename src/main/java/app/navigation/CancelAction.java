package app.navigation;

/** A navigation request with the single choice {@link #Cancel}; CancelAction's switch map in this package maps it. */
public enum CancelAction {
    Cancel
}
