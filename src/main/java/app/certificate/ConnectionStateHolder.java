package app.certificate;

import collections.EmptyReadOnlyList;
import flow.MutableState;
import flow.SharedFlowState;
import flow.StateFlowFactory;

public final class ConnectionStateHolder {

    public final SharedFlowState observable;
    public final MutableState stateFlow;

    public ConnectionStateHolder() {

        super();
        // The initial state is the shared empty list, so readers see an empty list before any
        // update.
        stateFlow = StateFlowFactory.create(EmptyReadOnlyList.INSTANCE);

        // read-only view of the mutable state
        observable = new SharedFlowState(stateFlow);
    }
}
