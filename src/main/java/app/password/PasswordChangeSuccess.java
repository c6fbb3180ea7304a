package app.password;

/** The backend took the new password: the change screen goes on to change_password_success. */
public final class PasswordChangeSuccess extends DefinitionClient {
    public static final PasswordChangeSuccess INSTANCE = new PasswordChangeSuccess();

    private PasswordChangeSuccess() {
    }

    @Override
    public final String toString() {
        return "PasswordChangeSuccess";
    }
}
