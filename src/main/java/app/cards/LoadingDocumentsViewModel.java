/*
 * Holds the loading documents screen state in a MutableStateFlow that starts without a navigation
 * trigger, and exposes it read-only as stateFlow. LoadDocumentCoroutine launches its fetch in this
 * view model's scope, so that work is cancelled when the view model is cleared.
 */
package app.cards;

import androidx.lifecycle.ViewModel;

import org.koin.core.context.GlobalContext;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class LoadingDocumentsViewModel extends ViewModel implements KoinComponent {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new LoadingDocumentsUiState(null));
    public final StateFlow stateFlow = FlowKt.asStateFlow(state);

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
