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
        // 0xf & 4 is 4, not zero, so the starting password is empty. submitEnabled therefore
        // starts false although input is enabled.
        MutableStateFlow create = StateFlowKt.MutableStateFlow(new DeviceRegisterUiState(null, null, (0xf & 4) != 0 ? "" : "123456", true));
        this.uiState = create;
        this.events = FlowKt.asStateFlow(create);
    }

    public final void setCancelled(boolean z) {
        MutableStateFlow mutableState;
        Object value;
        // The loop retries until no other write slips in between the read and compareAndSet. Mask
        // 8 keeps inputFieldEnabled and clears the code and password. The trigger becomes
        // CancelEvent, or null when z is false.
        do {
            mutableState = this.uiState;
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(value, DeviceRegisterUiState.copy((DeviceRegisterUiState) value, z ? CancelEvent.INSTANCE : null, null, "", false, 8)));
    }
}
