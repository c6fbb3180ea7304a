package app.error2;

import androidx.lifecycle.ViewModel;


import kotlin.LazyKt;

// the Context from Koin's root scope (the case 11 of the merged app.fields.ServiceFactory: this view model is no scope component)

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import kotlin.LazyThreadSafetyMode;

/**
 * View model that holds the rooted-device screen state in a flow and exposes it read-only. It also
 * resolves one dependency lazily from the global Koin instance. ConsumeNavigationEffect writes to
 * mutableState to clear triggers after handling them.
 */
public final class RootedDeviceViewModel extends ViewModel implements KoinComponent {
    public final StateFlow state;
    /**
     * Resolved once under a lock on first access; later reads return the cached value.
     */
    public final kotlin.Lazy lazyDependency = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new app.fields.ServiceFactory(this, 11));
    /**
     * It starts with no pending trigger, the same empty state that ConsumeNavigationEffect writes
     * back after navigating.
     */
    public final MutableStateFlow mutableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new RootedDeviceInfoUiState(null));

    @Override
    public final Koin getKoin() {
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public RootedDeviceViewModel() {
        // Callers get a read-only view, so only code holding mutableState can change the state.
        StateFlow sharedFlowState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
        this.state = sharedFlowState;
    }
}
