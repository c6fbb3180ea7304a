package app.error2;

import androidx.lifecycle.ViewModel;

import app.common.KoinPlatform;

import app.common.LazyUtil;

import app.fields.ServiceFactory;

import app.flow.MutableState;

import app.flow.SharedFlowState;

import app.flow.StateFlowFactory;

import app.koin.component.KoinComponent;

import app.koin.core.KoinApp;

import app.state2.LazyMode;

public final class RootedDeviceViewModel extends ViewModel implements KoinComponent {
    public final SharedFlowState state;
    public final Object lazyDependency = LazyUtil.lazy(LazyMode.SYNCHRONIZED, new ServiceFactory(this, 11));
    /**
     * Starts with no pending navigation. ConsumeNavigationEffect resets it to this same empty
     * state after handling a trigger.
     */
    public final MutableState mutableState = StateFlowFactory.createStateFlow(new RootedDeviceInfoUiState(null));

    @Override
    public final KoinApp getKoin() {
        return KoinPlatform.getKoin();
    }

    public RootedDeviceViewModel() {
        // Field initialisers run first, so mutableState exists when it is wrapped.
        SharedFlowState sharedFlowState = new SharedFlowState(this.mutableState);
        this.state = sharedFlowState;
    }
}
