package app.password;

/**
 * Snapshot of the verify-password screen (route verify_password), where the current password is
 * checked (POST users/passwords) before the change screen opens: the pending navigation trigger,
 * the typed password, and whether the backend refused it as not matching.
 */
public final class PasswordDialogUiState {
    public final PasswordTrigger navigationTrigger;
    public final String password;
    public final boolean wrongPassword;

    public PasswordDialogUiState(PasswordTrigger navigationTrigger, String password, boolean wrongPassword) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        this.navigationTrigger = navigationTrigger;
        this.password = password;
        this.wrongPassword = wrongPassword;
    }

    // Each set bit of mask keeps the field of state instead of the argument: 1 navigationTrigger,
    // 2 password, 4 wrongPassword.
    public static PasswordDialogUiState copy(PasswordDialogUiState state, PasswordTrigger navigationTrigger, String password, boolean wrongPassword, int mask) {
        PasswordTrigger newNavigationTrigger = (mask & 1) != 0 ? state.navigationTrigger : navigationTrigger;
        String newPassword = (mask & 2) != 0 ? state.password : password;
        boolean newWrongPassword = (mask & 4) != 0 ? state.wrongPassword : wrongPassword;
        return new PasswordDialogUiState(newNavigationTrigger, newPassword, newWrongPassword);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordDialogUiState)) {
            return false;
        }
        PasswordDialogUiState other = (PasswordDialogUiState) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.navigationTrigger, other.navigationTrigger) && this.password.equals(other.password) && this.wrongPassword == other.wrongPassword;
    }

    @Override
    public final int hashCode() {
        PasswordTrigger trigger = this.navigationTrigger;
        return Boolean.hashCode(this.wrongPassword) + ((this.password.hashCode() + ((trigger == null ? 0 : trigger.hashCode()) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PasswordDialogUiState(navigationTrigger=" + this.navigationTrigger + ", password=" + this.password + ", wrongPassword=" + this.wrongPassword + ")";
    }
}
