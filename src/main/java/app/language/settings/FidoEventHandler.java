/*
 * Bridges two flows into SettingsViewModel.uiStateFlow, selected by variant. The identifier
 * instance turns a registered identifier string into the isFidoRegistered flag. The result
 * instance turns FIDO registration or deregistration results into a loading flag, an optional
 * error route and a reset of the manager's state. Both branches update the flow with compareAndSet
 * retry loops that rebuild the copy from the freshly read value on each attempt, so a concurrent
 * write is never overwritten with stale fields. Every emit returns Unit without suspending.
 */
package app.language.settings;

import kotlin.Unit;

import app.error2.AppErrorType;

import app.fido.client.FidoRegistrationManager;
import app.fido.client.OperationResult2;
import app.fido.client.OperationType2;

import app.navigation.FidoErrorMapper;
import app.navigation.FidoStateWrapper;
import app.navigation.ShowRouteTrigger;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class FidoEventHandler implements kotlinx.coroutines.flow.FlowCollector {
    // 0: collects the registered identifier, otherwise: collects FIDO operation results
    public final int variant;
    /**
     * Owner of uiStateFlow and of the lazy FidoRegistrationManager that is reset after each
     * handled result.
     */
    public final SettingsViewModel viewModel;

    /**
     * Selects the result branch, variant 1.
     */
    public FidoEventHandler(FidoErrorMapper errorMapper, SettingsViewModel viewModel) {
        this.variant = 1;
        this.viewModel = viewModel;
    }

    /**
     * Selects the identifier branch, variant 0.
     */
    public FidoEventHandler(SettingsViewModel viewModel) {
        this.variant = 0;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (variant) {
            case 0:
                {
                    String state = (String) value;
                    SettingsViewModel settingsViewModel = this.viewModel;
                    MutableStateFlow updateHandler;
                    Object currentState;
                    // Mask 13 keeps trigger, availability and loading, and replaces
                    // isFidoRegistered with state.length() > 0: an empty string gives false and
                    // "abc" gives true, while a null value would throw on length().
                    do {
                        updateHandler = settingsViewModel.uiStateFlow;
                    } while (!updateHandler.compareAndSet(currentState = updateHandler.getValue(), SettingsUiState.copy$default((SettingsUiState) currentState, null, state.length() > 0, false, false, 13)));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    OperationResult2 result = (OperationResult2) value;
                    // Only non-null results of type Registration or Deregistration are handled;
                    // anything else leaves both the state and the manager untouched.
                    if (result != null && kotlin.collections.CollectionsKt.listOf(new OperationType2[]{OperationType2.Registration, OperationType2.Deregistration}).contains(result.operationType)) {
                        // The wrapper supplies both the loading flag used next and the optional
                        // error key used after it.
                        FidoStateWrapper fidoState = FidoErrorMapper.toErrorState(result);
                        SettingsViewModel settingsViewModel = this.viewModel;
                        MutableStateFlow updateHandler;
                        Object currentState;
                        // Mask 7 replaces only isLoading with the mapped state's flag, keeping the
                        // trigger and both FIDO flags.
                        do {
                            updateHandler = settingsViewModel.uiStateFlow;
                        } while (!updateHandler.compareAndSet(currentState = updateHandler.getValue(), SettingsUiState.copy$default((SettingsUiState) currentState, null, false, false, fidoState.isLoading, 7)));
                        // On error, mask 14 sets navigationTrigger to a ShowRouteTrigger and keeps
                        // the other three fields. consumeResult runs for every accepted result,
                        // with or without an error.
                        AppErrorType error = fidoState.errorTypeKey;
                        if (error != null) {
                            Object errorState;
                            while (!updateHandler.compareAndSet(errorState = updateHandler.getValue(),
                                    SettingsUiState.copy$default((SettingsUiState) errorState, new ShowRouteTrigger(error), false, false, false, 14))) {}
                        }
                        ((FidoRegistrationManager) ((kotlin.Lazy) settingsViewModel.fidoServiceLazy).getValue()).resetState();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
