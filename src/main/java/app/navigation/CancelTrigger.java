package app.navigation;

/** A navigation request with the single choice {@link #Cancel}; CancelTrigger's switch map in this package maps it. */
public enum CancelTrigger {
    Cancel
}
