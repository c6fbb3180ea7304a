package app.error2;

import androidx.lifecycle.ViewModel;


import kotlin.LazyKt;

// the legal-pages repository from Koin's root scope (the case 10 of the merged app.fields.ServiceFactory: this view model is no scope component)

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import org.koin.core.component.KoinComponent;

import org.koin.core.Koin;

import kotlin.LazyThreadSafetyMode;

/**
 * View model that exposes a loading screen state as a read-only flow and can resolve one
 * dependency lazily from the global Koin instance. The state starts as LOADING with empty text.
 */
public final class LoadingViewModel extends ViewModel implements KoinComponent {
    public final StateFlow state;
    /**
     * Resolved under a lock on first access and cached afterwards, so concurrent first reads get
     * the same instance.
     */
    public final kotlin.Lazy lazyDependency = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new app.fields.ServiceFactory(this, 10));
    public final MutableStateFlow mutableState = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new LoadingUiState("", LoadingStatus.LOADING));

    @Override
    public final Koin getKoin() {
        // Every lookup goes through the global Koin context, which must already be started before
        // the lazy dependency is read.
        return org.koin.core.context.GlobalContext.INSTANCE.get();
    }

    public LoadingViewModel() {
        // Field initializers run before this body, so mutableState already exists when the
        // read-only view is taken.
        StateFlow sharedFlowState = kotlinx.coroutines.flow.FlowKt.asStateFlow(this.mutableState);
        this.state = sharedFlowState;
    }
}
