package app.certificate;

import collections.EmptyReadOnlyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import flow.SharedFlowState;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConnectionStateHolder {

    public final SharedFlowState observable;
    public final MutableStateFlow stateFlow;

    public ConnectionStateHolder() {

        super();
        // The initial state is the shared empty list, so readers see an empty list before any
        // update.
        stateFlow = StateFlowKt.MutableStateFlow(EmptyReadOnlyList.INSTANCE);

        // read-only view of the mutable state
        observable = new SharedFlowState(stateFlow);
    }
}
