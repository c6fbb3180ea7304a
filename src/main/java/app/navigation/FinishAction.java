package app.navigation;

/** A navigation request with the single choice {@link #Finish}; FinishAction's switch map in this package maps it. */
public enum FinishAction {
    Finish
}
