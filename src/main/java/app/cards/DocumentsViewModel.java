/*
 * Keeps the documents screen state in a MutableStateFlow that starts with no cards, and exposes it
 * read-only as stateFlow. Each list passed to onCardsChanged becomes the new state wrapped in a
 * fresh DocumentsUiState, so collectors see only whole replacements.
 */
package app.cards;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import org.koin.core.context.GlobalContext;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

public final class DocumentsViewModel extends ViewModel implements KoinComponent {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new DocumentsUiState(null));
    public final StateFlow stateFlow = FlowKt.asStateFlow(state);

    public DocumentsViewModel() {
        // The sync job starts immediately in the view-model scope and is cancelled when the view
        // model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardSyncStarter(this, null));
    }

    @Override
    public final Koin getKoin() {
        // Dependencies resolve from the global Koin instance, so Koin must already be started
        // before anything resolves through this component.
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Called by CardSyncStarter with every card list the SDK emits; the list replaces the shown
     * cards.
     */
    public final void onCardsChanged(java.util.List cards) {
        state.setValue(new DocumentsUiState(cards));
    }
}
