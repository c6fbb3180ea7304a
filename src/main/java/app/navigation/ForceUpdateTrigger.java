package app.navigation;

/**
 * What the force_update screen asks for (ActionHandler case 3): CloseApp finishes the activity,
 * Update leaves the screen and asks Play again for the required update, which starts the
 * immediate update flow when one is available.
 */
public enum ForceUpdateTrigger {
    CloseApp,
    Update
}
