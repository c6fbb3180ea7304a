/*
 * A ViewModel that tracks one document by id and exposes its details as a StateFlow of
 * DocumentDetailsUiState. It starts in READY with no card. Construction launches CardResetStarter
 * in the view-model scope, and StateCollector too, but only if the network is connected at that
 * moment. Card lists arriving through onCardsChanged either refresh the shown card or mark the
 * document as DELETED. The UI reads uiStateHolder, and only this class writes uiState.
 */
package app.cards;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.network.NetworkChecker;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;

public final class DocumentDetailsViewModel extends ViewModel implements KoinComponent {
    public final String documentId;
    public final MutableStateFlow uiState;
    /**
     * A read-only view of uiState, so collectors cannot set the value.
     */
    public final StateFlow uiStateHolder;

    public DocumentDetailsViewModel(String documentId) {
        this.documentId = documentId;
        uiState = StateFlowKt.MutableStateFlow(new DocumentDetailsUiState(DocumentState.READY, null));
        uiStateHolder = FlowKt.asStateFlow(uiState);
        // Both coroutines run in the view-model scope and are cancelled when the ViewModel is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CardResetStarter(this, null));
        // Connectivity is checked only once here; StateCollector is not started later if the
        // network comes back.
        if (NetworkChecker.isConnected()) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollector(this, null));
        }
    }

    @Override
    public final Koin getKoin() {
        // Dependencies come from the global Koin context, which must be started before this is
        // called.
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Called by CardResetStarter with every card list the SDK emits. The card with documentId
     * replaces the shown card and keeps the document state; when the list no longer holds it, the
     * state becomes DELETED.
     */
    public final void onCardsChanged(java.util.List cards) {
        app.card.CardModel found = null;
        // Every element must be a non-null CardModel with a non-null id; the first match wins, so
        // duplicate ids after it are ignored.
        for (Object item : cards) {
            app.card.CardModel card = (app.card.CardModel) item;
            if (card.id.equals(documentId)) {
                found = card;
                break;
            }
        }
        DocumentDetailsUiState current = (DocumentDetailsUiState) uiState.getValue();
        if (found != null) {
            // Mask 1 keeps the current state and takes the found card, so a DELETED state stays
            // DELETED if the card comes back.
            uiState.setValue(DocumentDetailsUiState.copy(current, null, found, 1));
        } else {
            // Mask 2 keeps the last card, so the screen can still show it while the state is
            // DELETED.
            uiState.setValue(DocumentDetailsUiState.copy(current, DocumentState.DELETED, null, 2));
        }
    }
}
