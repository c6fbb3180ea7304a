package app.password;

/** The user left the change screen without changing the password: the screen pops back. */
public final class PasswordChangeCancel extends DefinitionClient {
    public static final PasswordChangeCancel INSTANCE = new PasswordChangeCancel();

    private PasswordChangeCancel() {
    }

    @Override
    public final String toString() {
        return "PasswordChangeCancel";
    }
}
