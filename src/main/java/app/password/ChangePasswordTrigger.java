package app.password;

/**
 * The backend accepted the current password: the change screen opens with it as its argument
 * (change_password/{oldPassword}), since the change request sends old and new password together.
 */
public final class ChangePasswordTrigger extends PasswordTrigger {
    public final String oldPassword;

    public ChangePasswordTrigger(String oldPassword) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(oldPassword, "oldPassword");
        this.oldPassword = oldPassword;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ChangePasswordTrigger && this.oldPassword.equals(((ChangePasswordTrigger) obj).oldPassword);
    }

    @Override
    public final int hashCode() {
        return this.oldPassword.hashCode();
    }

    @Override
    public final String toString() {
        // The password itself stays out of logs.
        return "ChangePasswordTrigger(oldPassword=***)";
    }
}
