package app.language.settings;

import kotlin.Unit;

import app.error2.ErrorState;
import app.error2.ErrorStatus;
import app.navigation.NavEvent;

import app.common.L2_2;

import androidx.compose.runtime.State;

/**
 * Coroutine body that sends ShowNetworkError through onError when the error state is ERROR.
 */
public final class NetworkErrorCollector extends d8.i_2 implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 onError;
    public final State state;

    public NetworkErrorCollector(kotlin.jvm.functions.Function1 onError, State state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.onError = onError;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w8.u_2 scope = (w8.u_2) obj;
        NetworkErrorCollector collector = (NetworkErrorCollector) n((kotlin.coroutines.Continuation) obj2, scope);
        Unit unit = kotlin.Unit.INSTANCE;
        collector.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object obj) {
        State errorState = state;
        return new NetworkErrorCollector(onError, errorState, completion);
    }

    @Override
    public final Object r(Object obj) {
        c8.a_2 coroutineSingletons = c8.a_2.COROUTINE_SUSPENDED;
        L2_2.e(obj);
        // Other statuses do nothing. The state is not reset here, so each run that still sees
        // ERROR sends the event again.
        if (((ErrorState) state.getValue()).status == ErrorStatus.ERROR) {
            NavEvent event = NavEvent.ShowNetworkError;
            onError.l(event);
        }
        return kotlin.Unit.INSTANCE;
    }
}
