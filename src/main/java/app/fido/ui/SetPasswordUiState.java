package app.fido.ui;

/**
 * Snapshot of the set-password screen of the setup (route setup_password): the same fields and
 * rules as the change screen's SetPasswordUiState, with an ErrorEvent as its navigation trigger
 * (the route hands it to the error screen). isValid is derived from the other fields.
 */
public final class SetPasswordUiState {
    public final RequirementStatus containsLowercase;
    public final RequirementStatus containsNumber;
    public final RequirementStatus containsUppercase;
    public final boolean inputFieldsEnabled;
    public final boolean isValid;
    public final RequirementStatus isLengthMatch;
    public final ErrorEvent navigationTrigger;
    public final String password;
    public final String repeatPassword;
    public final RequirementStatus passwordsMatch;

    /** navigationTrigger may be null; every other reference parameter is checked. */
    public SetPasswordUiState(ErrorEvent navigationTrigger, String password, String repeatPassword, RequirementStatus passwordsMatch, RequirementStatus isLengthMatch, RequirementStatus containsLowercase, RequirementStatus containsUppercase, RequirementStatus containsNumber, boolean inputFieldsEnabled) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(passwordsMatch, "passwordsMatch");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isLengthMatch, "isLengthMatch");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(containsLowercase, "containsLowercase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(containsUppercase, "containsUppercase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(containsNumber, "containsNumber");
        this.navigationTrigger = navigationTrigger;
        this.password = password;
        this.repeatPassword = repeatPassword;
        this.passwordsMatch = passwordsMatch;
        this.isLengthMatch = isLengthMatch;
        this.containsLowercase = containsLowercase;
        this.containsUppercase = containsUppercase;
        this.containsNumber = containsNumber;
        this.inputFieldsEnabled = inputFieldsEnabled;
        // Valid only while input is enabled, both fields are filled and every requirement is fulfilled.
        this.isValid = inputFieldsEnabled && password.length() > 0 && repeatPassword.length() > 0 && passwordsMatch == RequirementStatus.Fulfilled && isLengthMatch == RequirementStatus.Fulfilled && containsUppercase == RequirementStatus.Fulfilled && containsLowercase == RequirementStatus.Fulfilled && containsNumber == RequirementStatus.Fulfilled;
    }

    // Each set bit of mask keeps the corresponding field of state instead of the given argument.
    public static SetPasswordUiState copy(SetPasswordUiState state, ErrorEvent navigationTrigger, String password, String repeatPassword, RequirementStatus passwordsMatch, RequirementStatus isLengthMatch, RequirementStatus containsLowercase, RequirementStatus containsUppercase, RequirementStatus containsNumber, boolean inputFieldsEnabled, int mask) {
        // With mask 0, every field comes from the arguments. With mask 510 (every bit but 1), only
        // navigationTrigger comes from the arguments. With mask 511, the result equals state.
        ErrorEvent newNavigationTrigger = (mask & 1) != 0 ? state.navigationTrigger : navigationTrigger;
        String newPassword = (mask & 2) != 0 ? state.password : password;
        String newRepeatPassword = (mask & 4) != 0 ? state.repeatPassword : repeatPassword;
        RequirementStatus newPasswordsMatch = (mask & 8) != 0 ? state.passwordsMatch : passwordsMatch;
        RequirementStatus newIsLengthMatch = (mask & 16) != 0 ? state.isLengthMatch : isLengthMatch;
        RequirementStatus newContainsLowercase = (mask & 32) != 0 ? state.containsLowercase : containsLowercase;
        RequirementStatus newContainsUppercase = (mask & 64) != 0 ? state.containsUppercase : containsUppercase;
        RequirementStatus newContainsNumber = (mask & 128) != 0 ? state.containsNumber : containsNumber;
        boolean newInputFieldsEnabled = (mask & 256) != 0 ? state.inputFieldsEnabled : inputFieldsEnabled;
        // This throws on a null state even when the mask takes no field from it.
        state.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPassword, "password");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newRepeatPassword, "repeatPassword");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newPasswordsMatch, "passwordsMatch");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newIsLengthMatch, "isLengthMatch");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newContainsLowercase, "containsLowercase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newContainsUppercase, "containsUppercase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newContainsNumber, "containsNumber");
        // isValid is recomputed here, so no mask bit can keep or set it directly.
        return new SetPasswordUiState(newNavigationTrigger, newPassword, newRepeatPassword, newPasswordsMatch, newIsLengthMatch, newContainsLowercase, newContainsUppercase, newContainsNumber, newInputFieldsEnabled);
    }

    /**
     * isValid is left out of equals and hashCode because it follows from the nine compared fields.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetPasswordUiState)) {
            return false;
        }
        SetPasswordUiState changePasswordUiState = (SetPasswordUiState) obj;
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.navigationTrigger, changePasswordUiState.navigationTrigger) && kotlin.jvm.internal.Intrinsics.areEqual(this.password, changePasswordUiState.password) && kotlin.jvm.internal.Intrinsics.areEqual(this.repeatPassword, changePasswordUiState.repeatPassword) && this.passwordsMatch == changePasswordUiState.passwordsMatch && this.isLengthMatch == changePasswordUiState.isLengthMatch && this.containsLowercase == changePasswordUiState.containsLowercase && this.containsUppercase == changePasswordUiState.containsUppercase && this.containsNumber == changePasswordUiState.containsNumber && this.inputFieldsEnabled == changePasswordUiState.inputFieldsEnabled) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        ErrorEvent errorEvent = this.navigationTrigger;
        // A null navigationTrigger contributes 0. The fields are combined in declaration order
        // with factor 31.
        return Boolean.hashCode(this.inputFieldsEnabled) + ((this.containsNumber.hashCode() + ((this.containsUppercase.hashCode() + ((this.containsLowercase.hashCode() + ((this.isLengthMatch.hashCode() + ((this.passwordsMatch.hashCode() + (((((errorEvent == null ? 0 : errorEvent.hashCode()) * 31) + this.password.hashCode()) * 31) + this.repeatPassword.hashCode()) * 31) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * The output includes password and repeatPassword as plain text.
     */
    public final String toString() {
        return "SetPasswordUiState(navigationTrigger=" + this.navigationTrigger + ", password=" + this.password + ", repeatPassword=" + this.repeatPassword + ", passwordsMatch=" + this.passwordsMatch + ", isLengthMatch=" + this.isLengthMatch + ", containsLowercase=" + this.containsLowercase + ", containsUppercase=" + this.containsUppercase + ", containsNumber=" + this.containsNumber + ", inputFieldsEnabled=" + this.inputFieldsEnabled + ")";
    }
}
