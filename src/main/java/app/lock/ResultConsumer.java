package app.lock;

import androidx.compose.runtime.State;
import z8.j0_2;

/**
 * Coroutine body that forwards a pending navigation trigger to onEvent and then clears it from
 * uiState.
 */
public final class ResultConsumer extends d8.i_2 implements kotlin.jvm.functions.Function2 {
    public final State flowState;
    public final kotlin.jvm.functions.Function1 onEvent;
    public final AppLockViewModel store;

    public ResultConsumer(State state, kotlin.jvm.functions.Function1 function1, AppLockViewModel appLockViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flowState = state;
        this.onEvent = function1;
        this.store = appLockViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultConsumer resultConsumer = (ResultConsumer) n((kotlin.coroutines.Continuation) obj2, (w8.u_2) obj);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resultConsumer.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ResultConsumer(this.flowState, this.onEvent, this.store, continuation);
    }

    @Override
    public final Object r(Object obj) {
        Object value;
        c8.a_2 coroutineSingletons = c8.a_2.COROUTINE_SUSPENDED;
        app.common.L2_2.e(obj);
        DefinitionType definitionType = ((AppLockSetupUiState) this.flowState.getValue()).navigationTrigger;
        // Nothing happens when no trigger is pending.
        if (definitionType != null) {
            // onEvent runs before the state is updated, so if it throws, the trigger stays set.
            this.onEvent.l(definitionType);
            AppLockViewModel appLockViewModel = this.store;
            j0_2 stateFlow;
            // Loops, rereading the value and rebuilding the copy from it, until uiState.i(value,
            // copy) returns true.
            do {
                stateFlow = appLockViewModel.uiState;
            } while (!stateFlow.i(value = stateFlow.getValue(), AppLockSetupUiState.copy$default((AppLockSetupUiState) value, null, null, 2)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
