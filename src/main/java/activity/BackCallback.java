package activity;

/**
 * A back-press observer registered with a BackDispatcher (AppCompat back handling, kind 18 of
 * app.core.TaskRunner). handleOnBack runs when a back press reaches it.
 */
public interface BackCallback {
    void handleOnBack();
}
