/*
 * Flow collector for the view model whose classId picks how each emitted value is handled. Id 0
 * reacts to timer states, and any other id reacts to incoming document requests. Both branches
 * change the view model's HandoutMdlUiState flow only through compare-and-set loops built on
 * HandoutMdlUiState.copy. The request branch also forwards an accepted request to
 * requestDocuments, after the state already holds it.
 */
package app.handout;

import kotlin.collections.CollectionsKt;
import com.pririvia.mia.sdk.sdk.iso.Documents;
import com.pririvia.mia.sdk.sdk.iso.RequestedDocuments;
import kotlin.coroutines.Continuation;
import doctypes.StringId;
import app.error2.AppErrorType;
import app.error2.TimerState;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import lookup.StringTable;
import kotlin.Unit;

import java.util.Iterator;

public final class HandoutActions implements FlowCollector {
    public final int classId;
    public final BleDocumentViewModel viewModel;

    public HandoutActions(BleDocumentViewModel bleDocumentViewModel, int i) {
        this.classId = i;
        this.viewModel = bleDocumentViewModel;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        BleDocumentViewModel bleDocumentViewModel = this.viewModel;
        switch (this.classId) {
            case 0:
                TimerState fidoOperations = (TimerState) obj;
                // Only STOPPED has an effect; every other timer state is ignored and emit just
                // returns Unit.
                switch (fidoOperations) {
                    case STOPPED:
                        MutableStateFlow mutableState = bleDocumentViewModel.state;
                        Object value;
                        HandoutMdlUiState copy;
                        // Retries until no other writer changed the state in between, so a
                        // concurrent update is not overwritten. Mask 5 keeps the engagement code
                        // and the requested documents, and sets the ErrorV03TMO error as the
                        // navigation trigger.
                        do {
                            value = mutableState.getValue();
                            copy = HandoutMdlUiState.copy((HandoutMdlUiState) value, null, new ShowErrorState(AppErrorType.ErrorV03TMO, null), null, 5);
                        } while (!mutableState.compareAndSet(value, copy));
                        break;
                    default:
                        break;
                }
                return unit;
            default:
                RequestedDocuments requestedDocuments = (RequestedDocuments) obj;
                // An empty request leaves the state untouched and requests nothing.
                if (!((java.util.List) requestedDocuments.documents).isEmpty()) {
                    Iterator it = ((Iterable) requestedDocuments.documents).iterator();
                    Object next;
                    // Linear search for the first document whose translation key equals the mDL
                    // document type; next stays null if none matches.
                    while (true) {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                        Documents documents = (Documents) next;
                        StringTable stringTable = StringId.values;
                        if (documents.documentNameTranslationKey.equals("org.iso.18013.5.1.mDL")) {
                            break;
                        }
                    }
                    Documents documents2 = (Documents) next;
                    if (documents2 != null) {
                        MutableStateFlow mutableState2 = bleDocumentViewModel.state;
                        while (true) {
                            Object value2 = mutableState2.getValue();
                            // Mask 3 keeps the engagement code and the navigation trigger and
                            // stores the new request.
                            HandoutMdlUiState copy2 = HandoutMdlUiState.copy((HandoutMdlUiState) value2, null, null, requestedDocuments, 3);
                            if (mutableState2.compareAndSet(value2, copy2)) {
                                break;
                            }
                        }
                        // Runs only after the compare-and-set succeeded, so the state already
                        // holds this request when it is forwarded.
                        bleDocumentViewModel.requestDocuments(requestedDocuments);
                    } else {
                        MutableStateFlow mutableState3 = bleDocumentViewModel.state;
                        while (true) {
                            Object value3 = mutableState3.getValue();
                            HandoutMdlUiState handoutMdlUiState = (HandoutMdlUiState) value3;
                            AppErrorType appErrorType = AppErrorType.ErrorV04UDO;
                            Documents documents3 = (Documents) CollectionsKt.firstOrNull((java.util.List) requestedDocuments.documents);
                            // Mask 5 keeps the code and the previous request, and sets the
                            // ErrorV04UDO error together with the first requested document's
                            // translation key.
                            HandoutMdlUiState copy3 = HandoutMdlUiState.copy(handoutMdlUiState, null, new ShowErrorState(appErrorType, documents3 != null ? documents3.documentNameTranslationKey : null), null, 5);
                            if (mutableState3.compareAndSet(value3, copy3)) {
                                break;
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
