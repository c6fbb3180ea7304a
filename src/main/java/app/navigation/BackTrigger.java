package app.navigation;

/** A navigation request with the single choice {@link #Back}; BackTrigger's switch map in this package maps it. */
public enum BackTrigger {
    Back
}
