package app.navigation;

/** A navigation request with the single choice {@link #Cancel}; UserCancelAction's switch map in this package maps it. */
public enum UserCancelAction {
    Cancel
}
