package app.lock;

import app.error2.LoadingStatus;
import app.error2.LoadingUiState;
import app.navigation.LoadingNavigationEvent;
import u0.U_2;

/**
 * Coroutine body that sends ShowLoadingError to onError when the held state's status is ERROR at
 * the moment it runs.
 */
public final class LoadingErrorCollector extends d8.i_2 implements k8.d_2 {
    public final k8.b_2 onError;
    public final U_2 stateHolder;

    public LoadingErrorCollector(k8.b_2 function1, U_2 state, b8.c_2 continuation) {
        super(2, continuation);
        this.onError = function1;
        this.stateHolder = state;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Builds a fresh copy bound to the given continuation and runs it at once. The body has no
        // suspension point, so Unit is always returned.
        LoadingErrorCollector loadingErrorCollector = (LoadingErrorCollector) n((b8.c_2) obj2, (w8.u_2) obj);
        X7.A_2 unit = X7.A_2.a;
        loadingErrorCollector.r(unit);
        return unit;
    }

    @Override
    public final b8.c_2 n(b8.c_2 continuation, Object obj) {
        return new LoadingErrorCollector(this.onError, this.stateHolder, continuation);
    }

    @Override
    public final Object r(Object obj) {
        c8.a_2 coroutineSingletons = c8.a_2.COROUTINE_SUSPENDED;
        app.common.L2_2.e(obj);
        // The state is read once per run. A later switch to ERROR is not seen by this run.
        if (((LoadingUiState) this.stateHolder.getValue()).status == LoadingStatus.ERROR) {
            LoadingNavigationEvent loadingNavigationEvent = LoadingNavigationEvent.ShowLoadingError;
            this.onError.l(loadingNavigationEvent);
        }
        return X7.A_2.a;
    }
}
