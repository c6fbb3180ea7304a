package app.lock;

/**
 * A pending navigation request of the app lock setup screen (AppLockSetupUiState.navigationTrigger):
 * {@link LockApp} carries the chosen lock method, {@link ShowError} an error to show.
 */
public abstract class DefinitionType {
}
