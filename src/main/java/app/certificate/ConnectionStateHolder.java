/*
 * Holds the current list of setup steps as a coroutine state flow that starts as an empty list;
 * writers update stateFlow while readers collect the read-only observable, which always shows the
 * same value.
 */
package app.certificate;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ConnectionStateHolder {

    public final StateFlow<java.util.List<SetupStep>> observable;
    public final MutableStateFlow<java.util.List<SetupStep>> stateFlow;

    public ConnectionStateHolder() {

        super();
        stateFlow = (MutableStateFlow) StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);

        // read-only view of the mutable state
        observable = FlowKt.asStateFlow(stateFlow);
    }
}
