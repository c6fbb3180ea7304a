/*
 * A coroutine body that passes a pending navigation trigger on once. It reads the
 * AppLockSetupUiState from a Compose State. If navigationTrigger is set, it hands the trigger to
 * onEvent and then replaces the AppLockViewModel's _uiState with AppLockSetupUiState.copy(value,
 * null, null, 2). create and invoke follow the same pattern as the other suspend lambdas here, and
 * invokeSuspend runs to its end without suspending.
 */
package app.lock;

import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResultConsumer extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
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
        ResultConsumer resultConsumer = (ResultConsumer) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        resultConsumer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ResultConsumer(this.flowState, this.onEvent, this.store, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null trigger means nothing is pending, and the method returns without touching the
        // view model.
        DefinitionType definitionType = ((AppLockSetupUiState) this.flowState.getValue()).navigationTrigger;
        if (definitionType != null) {
            // The callback runs before the state update, so an exception from onEvent leaves the
            // stored state unchanged.
            this.onEvent.invoke(definitionType);
            AppLockViewModel appLockViewModel = this.store;
            MutableStateFlow stateFlow;
            // compareAndSet succeeds only if no other writer replaced the value since it was read.
            // The copy is rebuilt from the newest value on each pass.
            do {
                stateFlow = appLockViewModel._uiState;
            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(), AppLockSetupUiState.copy((AppLockSetupUiState) value, null, null, 2)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
