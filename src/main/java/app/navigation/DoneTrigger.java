package app.navigation;

/** A navigation request with the single choice {@link #Done}; DoneTrigger's switch map in this package maps it. */
public enum DoneTrigger {
    Done
}
