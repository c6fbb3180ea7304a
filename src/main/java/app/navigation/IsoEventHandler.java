/*
 * Handles callbacks from an ISO document session on behalf of BleDocumentViewModel, as one
 * Function1 picked by its int id. Id 0 forwards the granted documents to requestDocuments. Any
 * other id treats the argument as a connection event and logs it. Connecting, connected and
 * reader-auth errors are then ignored, while disconnect, timeout, reset and the HSE and HST errors
 * write a new screen state into the view model's state flow, calling disconnect() first where
 * needed.
 */
package app.navigation;

import app.error2.AppErrorType;
import app.error2.TimerHolder;
import app.error2.TimerState;
import app.handout.BleDocumentViewModel;
import app.handout.HandoutMdlUiState;
import app.handout.HandoutReset;
import app.handout.HandoutTimeout;
import app.handout.ShowErrorState;
import app.reader.Connected;
import app.reader.IdleState;
import app.reader.Connecting;
import app.reader.Disconnected;
import app.reader.HseError;
import app.reader.HstError;
import app.reader.HstFailure;
import app.reader.ReaderAuthError;
import app.reader.ReaderAuthResult;
import app.reader.Reset;
import app.reader.Timeout;
import kotlin.Unit;
import com.pririvia.mia.sdk.sdk.iso.RequestedDocuments;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.logging.CardLogger;

public final class IsoEventHandler implements Function1 {
    /**
     * 0 selects the granted-documents callback. Any other value selects the connection-event
     * callback.
     */
    public final int $r8$classId;
    public final BleDocumentViewModel stateMachine;

    public IsoEventHandler(BleDocumentViewModel bleDocumentViewModel, int i) {
        this.$r8$classId = i;
        this.stateMachine = bleDocumentViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        BleDocumentViewModel bleDocumentViewModel = this.stateMachine;
        switch (this.$r8$classId) {
            case 0:
                RequestedDocuments requestedDocuments = (RequestedDocuments) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(requestedDocuments, "grantedDocuments");
                bleDocumentViewModel.requestDocuments(requestedDocuments);
                return kotlin.Unit.INSTANCE;
            default:
                // The engagement's idle state (its first value, and the one disconnect() sets back)
                // is no connection event and is only logged, like Connecting.
                if (obj == IdleState.INSTANCE) {
                    CardLogger.INSTANCE.log("IsoConnectionEvent " + obj);
                    return kotlin.Unit.INSTANCE;
                }
                // Any argument that is neither the idle object nor a ReaderAuthResult fails this
                // cast with ClassCastException.
                ReaderAuthResult readerAuthResult = (ReaderAuthResult) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(readerAuthResult, "event");
                CardLogger.INSTANCE.log("IsoConnectionEvent " + readerAuthResult);
                boolean equals = readerAuthResult.equals(Connecting.INSTANCE);
                MutableStateFlow mutableState = bleDocumentViewModel.state;
                // These events leave the UI state untouched. Reader-auth errors are matched by
                // type, so an instance of any subclass is ignored. The other two are single
                // instances compared with equals.
                if (equals || readerAuthResult.equals(Connected.INSTANCE) || (readerAuthResult instanceof ReaderAuthError)) {
                    return kotlin.Unit.INSTANCE;
                }
                // Disconnect and timeout only update the state; unlike the branches below, they do
                // not call disconnect().
                if (readerAuthResult.equals(Disconnected.INSTANCE) || readerAuthResult.equals(Timeout.INSTANCE)) {
                    // An expired session timer already shows its own state.
                    if (TimerState.TIMEOUT != ((TimerHolder) bleDocumentViewModel.sessionLazy.getValue()).state.getValue()) {
                        // Each compare-and-set loop in this method re-reads the state and retries
                        // until its copy replaces the exact value it read. This way a concurrent
                        // writer's change is not overwritten with stale fields.
                        while (true) {
                            Object value = mutableState.getValue();
                            if (mutableState.compareAndSet(value, HandoutMdlUiState.copy((HandoutMdlUiState) value, null, HandoutTimeout.INSTANCE, null, 5))) {
                                break;
                            }
                        }
                    }
                } else if (readerAuthResult.equals(HseError.INSTANCE)) {
                    // An HSE error ends the session and surfaces ErrorV01HSE through
                    // ShowErrorState.
                    bleDocumentViewModel.disconnect();
                    ShowErrorState errorCode = new ShowErrorState(AppErrorType.ErrorV01HSE, null);
                    while (true) {
                        Object value2 = mutableState.getValue();
                        if (mutableState.compareAndSet(value2, HandoutMdlUiState.copy((HandoutMdlUiState) value2, null, errorCode, null, 5))) {
                            break;
                        }
                    }
                } else if (readerAuthResult.equals(Reset.INSTANCE)) {
                    // Reset also ends the session, but it shows HandoutReset instead of an error.
                    bleDocumentViewModel.disconnect();
                    while (true) {
                        Object value3 = mutableState.getValue();
                        if (mutableState.compareAndSet(value3, HandoutMdlUiState.copy((HandoutMdlUiState) value3, null, HandoutReset.INSTANCE, null, 5))) {
                            break;
                        }
                    }
                } else {
                    // Every event type not handled above throws NoWhenBranchMatchedException. A new
                    // ReaderAuthResult type needs its own branch here.
                    if (!readerAuthResult.equals(HstError.INSTANCE) && !readerAuthResult.equals(HstFailure.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // HstError and HstFailure share one outcome, ErrorV02HST.
                    bleDocumentViewModel.disconnect();
                    ShowErrorState errorCode2 = new ShowErrorState(AppErrorType.ErrorV02HST, null);
                    while (true) {
                        Object value4 = mutableState.getValue();
                        if (mutableState.compareAndSet(value4, HandoutMdlUiState.copy((HandoutMdlUiState) value4, null, errorCode2, null, 5))) {
                            break;
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
