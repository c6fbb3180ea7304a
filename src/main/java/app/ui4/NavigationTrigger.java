package app.ui4;

/**
 * Common supertype of the one-shot navigation triggers that a screen's ui state carries (the
 * handout, registration-code and loading-documents screens): the screen navigates when it sees a
 * non-null trigger and then clears it. Declares no members.
 */
public abstract class NavigationTrigger {
}
