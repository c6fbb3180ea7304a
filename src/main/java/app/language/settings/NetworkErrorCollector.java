package app.language.settings;

import X7.A_2;

import app.error2.ErrorState;
import app.error2.ErrorStatus;
import app.navigation.NavEvent;

import app.common.L2_2;

import u0.U_2;

/**
 * Coroutine body that sends ShowNetworkError through onError when the error state is ERROR.
 */
public final class NetworkErrorCollector extends d8.i_2 implements k8.d_2 {
    public final k8.b_2 onError;
    public final U_2 state;

    public NetworkErrorCollector(k8.b_2 onError, U_2 state, b8.c_2 continuation) {
        super(2, continuation);
        this.onError = onError;
        this.state = state;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        w8.u_2 scope = (w8.u_2) obj;
        NetworkErrorCollector collector = (NetworkErrorCollector) n((b8.c_2) obj2, scope);
        A_2 unit = A_2.a;
        collector.r(unit);
        return unit;
    }

    @Override
    public final b8.c_2 n(b8.c_2 completion, Object obj) {
        U_2 errorState = state;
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
        return A_2.a;
    }
}
