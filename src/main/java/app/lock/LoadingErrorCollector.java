/*
 * A coroutine body that, each time it runs, reads the LoadingUiState held in a Compose State and
 * reports LoadingNavigationEvent.ShowLoadingError through onError when the status is ERROR. create
 * copies the two captured values into a new instance bound to the given continuation. invoke
 * builds that instance and runs invokeSuspend at once, which makes the check without ever
 * suspending.
 */
package app.lock;

import app.error2.LoadingStatus;
import app.error2.LoadingUiState;
import app.navigation.LoadingNavigationEvent;
import androidx.compose.runtime.State;

public final class LoadingErrorCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function1 onError;
    public final State stateHolder;

    public LoadingErrorCollector(kotlin.jvm.functions.Function1 function1, State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onError = function1;
        this.stateHolder = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope for the cast to pass; the scope itself is
        // not used further.
        LoadingErrorCollector loadingErrorCollector = (LoadingErrorCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        loadingErrorCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadingErrorCollector(this.onError, this.stateHolder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, before the state is read.
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is read once per run, so a later change to ERROR is only seen if the block is
        // run again.
        if (((LoadingUiState) this.stateHolder.getValue()).status == LoadingStatus.ERROR) {
            LoadingNavigationEvent loadingNavigationEvent = LoadingNavigationEvent.ShowLoadingError;
            this.onError.invoke(loadingNavigationEvent);
        }
        return kotlin.Unit.INSTANCE;
    }
}
