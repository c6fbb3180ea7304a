package app.password;

/**
 * A pending navigation request of the verify-password screen (PasswordUiState.navigationEvent):
 * {@link ForgotPasswordTrigger}, {@link ChangePasswordTrigger} once the current password is verified,
 * or {@link ErrorPasswordTrigger} for the error screen.
 */
public abstract class PasswordTrigger {
}
