/*
 * Backs the BLE document handout screen by exposing a UI state flow and the tracking manager's
 * document-request and device-state LiveData. The constructor wires an observer and launches two
 * coroutines in viewModelScope. requestDocuments marks the state as loading, picks a card and
 * starts a session coroutine. disconnect clears session secrets, tears down the BLE advertiser and
 * GATT server, resets tracking outputs and the UI state, and stops the session timer. State writes
 * go through compare-and-set loops so concurrent writers don't overwrite each other.
 */
package app.handout;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.bluetooth.BleAdvertiser;
import app.bluetooth.ConnectionState;
import app.bluetooth.GattServer;
import app.card.CardModel;
import kotlin.collections.EmptyList;
import org.koin.core.context.GlobalContext;
import kotlin.LazyKt;
import app.common.LogTagProvider;
import app.dispatch.KeyData;
import app.error2.TimerHolder;
import app.error2.TimerState;
import app.navigation.IsoEventHandler;
import app.push.KeyRegistry;
import app.reader.BleEngagementManager;
import app.reader.IdleState;
import app.reader.ObserverAdapter;
import app.sdk.MiaSdk;
import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.LazyThreadSafetyMode;

import com.pririvia.mia.sdk.sdk.iso.RequestedDocuments;

import kotlinx.coroutines.BuildersKt;

import org.koin.core.component.KoinComponent;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Iterator;
import java.util.List;

import org.koin.core.Koin;
import app.logging.Logger;
import mdoc.MdocSession;
import mdoc.AuthenticatorInfo2;
import kotlin.jvm.internal.Intrinsics;

public final class BleDocumentViewModel extends ViewModel implements KoinComponent {

    /**
     * Timer holder, built on first read under a lock (SYNCHRONIZED), so concurrent first reads
     * share one instance.
     */
    public final Lazy<TimerHolder> sessionLazy;

    /**
     * Writable UI state, changed in this class only through compareAndSet loops.
     */
    public final MutableStateFlow state;

    /**
     * Read-only view of state for the UI.
     */
    public final StateFlow stateFlow;

    public final LiveData bleStatus;

    public final LiveData devices;

    public final IsoEventHandler observer;

    public BleDocumentViewModel() {
        this.sessionLazy = (Lazy) kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new app.fields.ServiceFactory(this, 13));
        // Starts with an empty string, null and an empty requested-documents list.
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(
                new HandoutMdlUiState(
                        "",
                        null,
                        new RequestedDocuments(EmptyList.INSTANCE)
                )
        );
        this.state = stateFlow;
        this.stateFlow = FlowKt.asStateFlow(stateFlow);

        BleEngagementManager tracking = MiaSdk.INSTANCE.getTracking();
        this.bleStatus = tracking.getDocumentRequestsOutput();
        this.devices = MiaSdk.INSTANCE.getTracking().getStateMediator();
        IsoEventHandler observer = new IsoEventHandler(this, 1);

        this.observer = observer;

        // Both coroutines run in viewModelScope, so they are cancelled when the ViewModel is
        // cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> CollectStateCoroutineKt.collectStateCoroutine(this, (Continuation) continuation));

        // observeForever is not tied to a lifecycle, so updates keep arriving until removeObserver
        // is called.
        devices.observeForever(new ObserverAdapter(observer));

        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> ObserveLifecycleCoroutineKt.observeLifecycleCoroutine(this, (Continuation) continuation));
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }

    @Override
    public final void onCleared() {
        ObserverAdapter adapter = new ObserverAdapter(observer);

        devices.removeObserver(adapter);
    }

    public final void disconnect() {
        BleEngagementManager tracking = MiaSdk.INSTANCE.getTracking();

        // Clears the reader key, key pair, engagement and session encryption in the shared session
        // state before the transport is torn down.
        AuthenticatorInfo2 secrets = MdocSession.INSTANCE.getState();
        secrets.setReaderKey(null);
        secrets.setKeyPair(null);
        secrets.setEngagement(null);
        secrets.setSessionEncryption(null);

        BleAdvertiser connection = tracking.getBleConnection();
        if (connection != null) {
            // Read before the try so the finally block can still unregister the receiver if
            // stopping fails.
            Context context = connection.getContext();
            try {
                // No advertiser when the adapter was off as the connection was made
                if (connection.getAdvertiser() != null) {
                    connection.getAdvertiser().stopAdvertising(connection.getAdvertiseCallback());
                }
                GattServer gattServer = connection.getGattServer();
                if (gattServer != null) {
                    gattServer.close();
                    connection.setGattServer(null);
                }
                // GATT_SHUTDOWN is reported even when there was no GATT server to close.
                connection.getEventSink().invoke(connection, "Stopped BLE Gatt Server", ConnectionState.GATT_SHUTDOWN);
                Log.d(LogTagProvider.tag(connection), "Stopped Gatt Server");
            } catch (Exception e) {
                // Logged, not rethrown, so a failed stop does not prevent the resets below.
                Log.e(LogTagProvider.tag(connection), "Error stopping GattServer", e);
            } finally {
                // The receiver may not have been registered yet.
                try {
                    // Android throws IllegalArgumentException for a receiver that isn't
                    // registered, and that case is only logged.
                    context.unregisterReceiver(connection.getStateReceiver());
                } catch (IllegalArgumentException e) {
                    Log.d(LogTagProvider.tag(connection), "Unable to unregister receiver as it is not registered yet.");
                }
            }
        } else {
            Logger.INSTANCE.d("Error closing BleConnection, no connection found.");
        }

        // Returns tracking to idle: no token, no device found, no requested documents and an idle
        // engagement state.
        tracking.setEngagementToken(null);
        tracking.getDeviceStatus().setValue(ConnectionState.NO_DEVICE_FOUND);
        tracking.getDocumentRequests().setValue(new RequestedDocuments(EmptyList.INSTANCE));
        tracking.getEngagementState().setValue(IdleState.INSTANCE);

        MutableStateFlow mutableState;
        Object value;

        // Retries until the reset state is swapped in atomically.
        do {
            mutableState = state;
            // The copy is built from the value just read, so any field it keeps reflects
            // concurrent changes.
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(
            value,
            HandoutMdlUiState.copy((HandoutMdlUiState) value, "", null, null, 6)
        ));

        // Reading sessionLazy creates the TimerHolder if it didn't exist yet.
        TimerHolder session = sessionLazy.getValue();
        MutableStateFlow timerStateHolder = session.timerState;
        TimerState stopped = TimerState.STOPPED;
        // The state becomes STOPPED before the timer is cancelled, and the reference is then
        // dropped so a later session starts without the old timer.
        timerStateHolder.setValue(stopped);

        CountDownTimer countDownTimer = session.timer;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        session.timer = null;
    }

    public final void requestDocuments(RequestedDocuments requestedDocs) {
        Intrinsics.checkNotNullParameter(requestedDocs, "requestedDocs");

        MutableStateFlow mutableState;
        Object value;

        // Same retry pattern as disconnect, and this copy puts HandoutLoading in the second
        // argument while the session starts.
        do {
            mutableState = state;
            value = mutableState.getValue();
        } while (!mutableState.compareAndSet(
            value,
            HandoutMdlUiState.copy(
                (HandoutMdlUiState) value,
                null,
                HandoutLoading.INSTANCE,
                null, 5
            )
        ));

        MiaSdk instance = MiaSdk.INSTANCE;
        // Snapshot of the stored cards at call time, so cards added later are not seen by this
        // request.
        MutableStateFlow mutableState2 = (MutableStateFlow) instance.getSettings().cardStore.cards;
        List list = (List) mutableState2.getValue();

        // First card of the fixed type, or null when there is none.
        CardModel card;
        if (list != null) {
            Iterator iterator = list.iterator();

            // Cards that don't match continue, and the first match breaks out with that card. When
            // the cards run out, the loop breaks out with null. For cards typed [other, fixed,
            // fixed] the second card is picked.
            while (true) {
                Object item;
                if (iterator.hasNext()) {
                    item = iterator.next();
                    CardModel candidate = (CardModel) item;
                    KeyData keyData = KeyRegistry.defaultKey;
                    if (!"abec3d6a-4089-4cdd-964a-4587a0e9279c".equals(candidate.getType())) {
                        continue;
                    }
                } else {
                    item = null;
                }
                card = (CardModel) item;
                break;
            }
        } else {
            card = null;
        }

        // A null cardId is passed on unchanged when the list is null or has no matching card.
        String cardId = card != null ? card.getId() : null;

        // The session starts asynchronously, so this method returns while the state still shows
        // loading.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> StartSessionCoroutineKt.startSessionCoroutine(this, cardId, requestedDocs, (Continuation) continuation)
        );
    }
}
