package app.ui4;

/**
 * Outcome of the loading-documents screen (app.cards.ErrorState, app.cards.SuccessState), held as its
 * navigation trigger. Declares no members.
 */
public abstract class ScreenState extends NavigationTriggerHolder {
}
