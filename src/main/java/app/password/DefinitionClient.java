package app.password;

/**
 * A pending navigation request of the change-password screen (ChangePasswordUiState.navigationTrigger),
 * for example {@link ShowError}.
 */
public abstract class DefinitionClient {
}
