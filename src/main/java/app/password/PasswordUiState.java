package app.password;

/**
 * Snapshot of the verify-password screen (route verify_password), where the current password is
 * checked (POST users/passwords) before the change screen opens: the pending navigation trigger,
 * the typed password, and whether the backend refused it as not matching.
 */
public final class PasswordUiState {
    public final PasswordTrigger navigationEvent;
    public final String password;
    public final boolean wrongPassword;

    public PasswordUiState(PasswordTrigger navigationEvent, String password, boolean wrongPassword) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        this.navigationEvent = navigationEvent;
        this.password = password;
        this.wrongPassword = wrongPassword;
    }

    // Each set bit of mask keeps the field of state instead of the argument: 1 navigationEvent,
    // 2 password, 4 wrongPassword.
    public static PasswordUiState copy(PasswordUiState state, PasswordTrigger navigationEvent, String password, boolean wrongPassword, int mask) {
        PasswordTrigger newNavigationTrigger = (mask & 1) != 0 ? state.navigationEvent : navigationEvent;
        String newPassword = (mask & 2) != 0 ? state.password : password;
        boolean newWrongPassword = (mask & 4) != 0 ? state.wrongPassword : wrongPassword;
        return new PasswordUiState(newNavigationTrigger, newPassword, newWrongPassword);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordUiState)) {
            return false;
        }
        PasswordUiState other = (PasswordUiState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.navigationEvent, other.navigationEvent) && this.password.equals(other.password) && this.wrongPassword == other.wrongPassword;
    }

    @Override
    public final int hashCode() {
        PasswordTrigger trigger = this.navigationEvent;
        return Boolean.hashCode(this.wrongPassword) + ((this.password.hashCode() + ((trigger == null ? 0 : trigger.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PasswordUiState(navigationEvent=" + this.navigationEvent + ", password=" + this.password + ", wrongPassword=" + this.wrongPassword + ")";
    }
}
