/*
 * Holds the registration screen state in a MutableStateFlow and updates it from UI actions,
 * exposing a read-only StateFlow view of the same flow to observers. Each update reads the current
 * value and retries compareAndSet with a DeviceRegisterUiState.copy until it succeeds, so an
 * update made in between is not overwritten.
 */
package app.card2;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DeviceRegisterViewModel extends ViewModel {
    public final MutableStateFlow uiState;
    public final StateFlow events;

    public DeviceRegisterViewModel() {
        // 0xf & 4 is 4, so the first operand of the conditional is always taken; the state starts
        // with no event, no code and input enabled.
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new DeviceRegisterUiState(null, null, (0xf & 4) != 0 ? "" : "123456", true));
        this.uiState = create;
        this.events = FlowKt.asStateFlow(create);
    }

    /**
     * Mask 8 keeps only the input flag: the code becomes null, the password an empty string, and
     * the trigger is CancelEvent when z is true, otherwise null.
     */
    public final void setCancelled(boolean z) {
        MutableStateFlow mutableState;
        Object value;
        do {
            mutableState = this.uiState;
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, DeviceRegisterUiState.copy((DeviceRegisterUiState) value, z ? CancelEvent.INSTANCE : null, null, "", false, 8)));
    }

    /**
     * The scanner read a registration code: it is kept and the password step is asked for
     * (ShowPasswordEvent, which the navigation turns into device_switch_password).
     */
    public final void scannedQrCode(String code) {
        // Mask 12 (4 | 8) keeps the password and the input flag, so only the trigger and the code
        // are replaced.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        MutableStateFlow mutableState;
        Object value;
        do {
            mutableState = this.uiState;
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, DeviceRegisterUiState.copy((DeviceRegisterUiState) value, ShowPasswordEvent.INSTANCE, code, null, false, 12)));
    }

    /** The password field changed; mask 11 keeps trigger, code and input flag. */
    public final void onPasswordChanged(String password) {
        // Because the constructor runs again, submitEnabled is recomputed from the new password.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(password, "password");
        MutableStateFlow mutableState;
        Object value;
        do {
            mutableState = this.uiState;
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, DeviceRegisterUiState.copy((DeviceRegisterUiState) value, null, null, password, false, 11)));
    }

    /** Submit: input is disabled while StateSyncJob sends the code and password (POST devices). */
    public final void submit() {
        // Mask 7 keeps trigger, code and password, and the false input flag also makes
        // submitEnabled false.
        MutableStateFlow mutableState;
        Object value;
        do {
            mutableState = this.uiState;
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, DeviceRegisterUiState.copy((DeviceRegisterUiState) value, null, null, null, false, 7)));
        // The job is launched in viewModelScope only after the state update succeeds, so it is
        // cancelled when the view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StateSyncJob(this, null));
    }
}
