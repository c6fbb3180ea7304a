package app.fido.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.ui4.KoinHelper;
import kotlin.LazyKt;
// the FIDO manager from Koin's root scope (see the constructor)
import app.navigation.FidoErrorMapper;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the FIDO screen state in stateFlow. readonlyState wraps that same flow for readers.
 */
public final class FidoViewModel extends ViewModel implements KoinComponent {

    public final MutableStateFlow stateFlow;
    public final Object lazyValue;
    public final StateFlow readonlyState;

    public FidoViewModel() {
        super();

        // The service is built on first access, only once, with access synchronized.
        // (the case 21 of the merged app.fields.ServiceFactory: this view model is no scope component,
        // so the FIDO manager comes from Koin's root scope)
        this.lazyValue = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new app.fields.ServiceFactory(this, 21));

        // Starts with no pending navigation and not loading.
        MutableStateFlow mutState = StateFlowKt.MutableStateFlow(new FidoUiState(null, false));
        this.stateFlow = mutState;
        this.readonlyState = FlowKt.asStateFlow(mutState);

        FidoErrorMapper errorMapper = new FidoErrorMapper();
        // Launched last, so stateFlow and readonlyState are assigned before the coroutine runs. It
        // lives in viewModelScope, which is cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FidoInitCoroutine(this, errorMapper, null));
    }

    /**
     * "Not now" on the FIDO setup: the screen is left without a registration.
     */
    public final void skipFidoSetup() {
        setTrigger(app.navigation.PrefsKeys.INSTANCE);
    }

    /**
     * "Set up" on the FIDO setup: the navigation starts the registration with the current activity
     * (CurrentActivityTrigger); its progress and outcome come back through FidoInitCoroutine.
     */
    public final void startFidoSetup() {
        setTrigger(app.navigation.CurrentActivityTrigger.INSTANCE);
    }

    private void setTrigger(app.navigation.AbstractPlaceholder trigger) {
        Object value;
        do {
            value = this.stateFlow.getValue();
        } while (!this.stateFlow.compareAndSet(value, FidoUiState.copy((FidoUiState) value, trigger, false, 2)));
    }

    @Override
    public final Koin getKoin() {
        return KoinHelper.getKoin();
    }
}
