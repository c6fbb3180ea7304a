package app.fido.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.common.KoinProvider;
import app.common.LazyUtil;
import app.fields.ServiceFactory;
import app.navigation.FidoErrorMapper;
import app.state2.LazyMode;
import concurrent.Delay;
import di.KoinApp;
import dicomponents.KoinComponent;
import flows.MutableState;
import flows.SharedFlowState;
import flows.StateFlowFactory;

/**
 * Holds the FIDO screen state in stateFlow. readonlyState wraps that same flow for readers.
 */
public final class FidoViewModel extends ViewModel implements KoinComponent {

    public final MutableState stateFlow;
    public final Object lazyValue;
    public final SharedFlowState readonlyState;

    public FidoViewModel() {
        super();

        // The service is built on first access, only once, with access synchronized.
        this.lazyValue = LazyUtil.lazy(LazyMode.SYNCHRONIZED, new ServiceFactory(this, 21));

        // Starts with no pending navigation and not loading.
        MutableState mutState = StateFlowFactory.mutableStateOf(new FidoUiState(null, false));
        this.stateFlow = mutState;
        this.readonlyState = new SharedFlowState(mutState);

        FidoErrorMapper errorMapper = new FidoErrorMapper();
        // Launched last, so stateFlow and readonlyState are assigned before the coroutine runs. It
        // lives in viewModelScope, which is cancelled when the view model is cleared.
        Delay.launch(ViewModelKt.getViewModelScope(this), null, new FidoInitCoroutine(this, errorMapper, null), 3);
    }

    @Override
    public final KoinApp getKoin() {
        return KoinProvider.getKoin();
    }
}
