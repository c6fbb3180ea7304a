/*
 * One-shot coroutine body that reads a LoadingUiState from a Compose State. When its status is
 * ERROR, it passes NavEvent.ShowNetworkError to onError; any other status does nothing.
 */
package app.language.settings;

import kotlin.Unit;

import app.error2.LoadingUiState;
import app.error2.LoadingStatus;
import app.navigation.NavEvent;

import kotlin.ResultKt;

import androidx.compose.runtime.State;

public final class NetworkErrorCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 onError;
    public final State state;

    public NetworkErrorCollector(kotlin.jvm.functions.Function1 onError, State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onError = onError;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        NetworkErrorCollector collector = (NetworkErrorCollector) create(scope, (kotlin.coroutines.Continuation) obj2);
        Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        // Copies both captured values into the new instance together with the completion.
        State errorState = state;
        return new NetworkErrorCollector(onError, errorState, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine is resumed with a failure result.
        kotlin.ResultKt.throwOnFailure(obj);
        // Reads the state once per run, so a later status change is seen only by a new run.
        if (((LoadingUiState) state.getValue()).status == LoadingStatus.ERROR) {
            NavEvent event = NavEvent.ShowNetworkError;
            onError.invoke(event);
        }
        return kotlin.Unit.INSTANCE;
    }
}
