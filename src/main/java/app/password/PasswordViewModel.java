package app.password;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Backs the verify-password screen. Its actions (typing, verify, forgot password) are the shared
 * lambda classes that update uiState; PasswordDialogJob does the backend check.
 */
public final class PasswordViewModel extends ViewModel {
    public final MutableStateFlow uiState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new PasswordUiState(null, "", false));
    public final StateFlow uiStateWrapper = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiState);

    /** The typed password changed; an earlier refusal is no longer shown (mask 1 keeps the event). */
    public final void onPasswordChanged(String password) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        Object value;
        do {
            value = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(value, PasswordUiState.copy((PasswordUiState) value, null, password, false, 1)));
    }

    /** Checks the typed password with the backend (PasswordDialogJob). */
    public final void verifyPassword() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PasswordDialogJob(this, null));
    }

    /** Asks for the forgot-password screens (mask 6 keeps password and flag). */
    public final void showForgotPassword() {
        Object value;
        do {
            value = this.uiState.getValue();
        } while (!this.uiState.compareAndSet(value, PasswordUiState.copy((PasswordUiState) value, ForgotPasswordTrigger.INSTANCE, null, false, 6)));
    }
}
