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

public final class LoadingViewModel extends ViewModel implements KoinComponent {
    public final SharedFlowState state;
    /**
     * The dependency is resolved on first access, with synchronized initialisation.
     */
    public final Object lazyDependency = LazyUtil.lazy(LazyMode.SYNCHRONIZED, new ServiceFactory(this, 10));
    /**
     * The screen starts as empty text in LOADING status.
     */
    public final MutableState mutableState = StateFlowFactory.createStateFlow(new ViewState("", LoadStatus.LOADING));

    @Override
    public final KoinApp getKoin() {
        return KoinPlatform.getKoin();
    }

    public LoadingViewModel() {
        // Field initialisers run before this body, so mutableState is already set when wrapped.
        SharedFlowState sharedFlowState = new SharedFlowState(this.mutableState);
        this.state = sharedFlowState;
    }
}
