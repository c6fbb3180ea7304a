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
}
