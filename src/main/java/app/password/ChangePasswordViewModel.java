package app.password;

import androidx.lifecycle.ViewModel;
import app.fido.ui.RequirementStatus;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChangePasswordViewModel extends ViewModel implements org.koin.core.component.KoinComponent {
    public final String navigationArg;
    public final Object passwordRepository$delegate;
    public final MutableStateFlow uiState;
    public final StateFlow uiStateWrapper;

    public ChangePasswordViewModel(String str) {
        this.navigationArg = str;
        // The delegate is the Context from Koin's root scope, built in SYNCHRONIZED mode (the case 18
        // of the merged app.fields.ServiceFactory: this view model is no scope component).
        this.passwordRepository$delegate = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new app.fields.ServiceFactory(this, 18));
        // Start state: no trigger, empty passwords, every requirement Initial and input enabled.
        // isValid therefore starts false.
        MutableStateFlow MutableFlag = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ChangePasswordUiState(null, "", "", RequirementStatus.Initial, RequirementStatus.Initial, RequirementStatus.Initial, RequirementStatus.Initial, RequirementStatus.Initial, true));
        this.uiState = MutableFlag;
        // uiStateWrapper is built on the same flow object that uiState holds.
        this.uiStateWrapper = kotlinx.coroutines.flow.FlowKt.asStateFlow(MutableFlag);
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    /**
     * A rule of the new password: its pattern is the string resource (length, lower case, upper
     * case, digit); an empty password leaves every rule Initial.
     */
    private RequirementStatus rule(String password, int patternId) {
        if (password.length() == 0) {
            return RequirementStatus.Initial;
        }
        String pattern = ((android.content.Context) ((kotlin.Lazy) this.passwordRepository$delegate).getValue()).getString(patternId);
        return java.util.regex.Pattern.matches(pattern, password) ? RequirementStatus.Fulfilled : RequirementStatus.NotFulfilled;
    }

    /** Whether the two passwords match; Initial while either is empty. */
    private static RequirementStatus match(String password, String repeatPassword) {
        if (password.length() == 0 || repeatPassword.length() == 0) {
            return RequirementStatus.Initial;
        }
        return password.equals(repeatPassword) ? RequirementStatus.Fulfilled : RequirementStatus.NotFulfilled;
    }

    /** The new password changed: its rules and the match are checked again (mask 261 keeps trigger, repeat and input flag). */
    public final void onPasswordChanged(String password) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        RequirementStatus length = rule(password, li.llv.eidli.R.string.password_rule_length);
        RequirementStatus lower = rule(password, li.llv.eidli.R.string.password_rule_lowercase);
        RequirementStatus upper = rule(password, li.llv.eidli.R.string.password_rule_uppercase);
        RequirementStatus number = rule(password, li.llv.eidli.R.string.password_rule_number);
        Object value;
        do {
            value = this.uiState.getValue();
            ChangePasswordUiState state = (ChangePasswordUiState) value;
            if (this.uiState.compareAndSet(value, ChangePasswordUiState.copy(state, null, password, null, match(password, state.repeatPassword), length, lower, upper, number, false, 261))) {
                return;
            }
        } while (true);
    }

    /** The repeated password changed (mask 499 keeps all but the repeat and the match). */
    public final void onRepeatPasswordChanged(String repeatPassword) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(repeatPassword, "repeatPassword");
        Object value;
        do {
            value = this.uiState.getValue();
            ChangePasswordUiState state = (ChangePasswordUiState) value;
            if (this.uiState.compareAndSet(value, ChangePasswordUiState.copy(state, null, null, repeatPassword, match(state.password, repeatPassword), null, null, null, null, false, 499))) {
                return;
            }
        } while (true);
    }

    /** Sends the change: input is disabled (mask 255) while ChangePasswordJob runs; it enables it again. */
    public final void changePassword() {
        Object value;
        do {
            value = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(value, ChangePasswordUiState.copy((ChangePasswordUiState) value, null, null, null, null, null, null, null, null, false, 255)));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChangePasswordJob(this, null));
    }

    /** Leaves the change screen without changing anything (PasswordChangeCancel; mask 510 keeps the rest). */
    public final void cancel() {
        Object value;
        do {
            value = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(value, ChangePasswordUiState.copy((ChangePasswordUiState) value, PasswordChangeCancel.INSTANCE, null, null, null, null, null, null, null, false, 510)));
    }
}
