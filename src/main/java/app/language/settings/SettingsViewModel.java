/*
 * View model behind the settings screen. It lazily resolves a Context and a
 * FidoRegistrationManager through ServiceLocatorProvider, and exposes uiStateFlow read-only as
 * uiState. It fills in FIDO availability during construction, then launches
 * FidoAppIdentifierLoader and FidoAppIdentifierSubscriber in viewModelScope.
 */
package app.language.settings;

import app.navigation.FidoErrorMapper;

import app.fido.client.FidoRegistrationManager;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlin.LazyKt;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SettingsViewModel extends ViewModel implements org.koin.core.component.KoinComponent {
    public final Object contextLazy;
    public final Object fidoServiceLazy;
    public final MutableStateFlow uiStateFlow;
    public final StateFlow uiState;

    public SettingsViewModel() {
        // SYNCHRONIZED lazies resolve each dependency only once, even if it is first read from
        // several threads.
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.SYNCHRONIZED;
        this.contextLazy = kotlin.LazyKt.lazy(lazyMode, new ServiceLocatorProvider(this, 0));
        this.fidoServiceLazy = kotlin.LazyKt.lazy(lazyMode, new ServiceLocatorProvider(this, 1));
        // 0xf & 8 is 8, so the expression is false: the state starts with no trigger and all three
        // flags false.
        this.uiStateFlow = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new SettingsUiState(null, false, false, (0xf & 8) == 0));
        this.uiState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.uiStateFlow);
        // Mask 11 = 1+2+8 replaces only isFidoAvailable, using isLocalRegistered(). Reading it
        // forces fidoServiceLazy to resolve here in the constructor.
        Object currentState;
        // Publishes whether FIDO is available, retrying until the update is applied.
        while (!uiStateFlow.compareAndSet(currentState = uiStateFlow.getValue(),
                SettingsUiState.copy$default((SettingsUiState) currentState, null, false, ((FidoRegistrationManager) ((kotlin.Lazy) this.fidoServiceLazy).getValue()).isLocalRegistered(), false, 11))) {}
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FidoAppIdentifierLoader(this, null));
        FidoErrorMapper fidoErrorMapper = new FidoErrorMapper();
        // The mapper is created here and handed only to the second coroutine.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FidoAppIdentifierSubscriber(this, fidoErrorMapper, null));
    }

    @Override
    public final org.koin.core.Koin getKoin() {
        // Returns the global Koin instance, so KoinComponent lookups from this view model go to
        // the global context.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }
}
