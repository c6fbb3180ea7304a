package app.navigation;

/** What an info step asks of the navigation (NavigationActionHandler case 3): Back and Done both leave it. */
public enum ActionTrigger {
    Back,
    Done
}
