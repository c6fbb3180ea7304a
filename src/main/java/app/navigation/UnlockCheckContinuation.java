package app.navigation;

import app.consent.AppStartLoadingUiState;

import app.common.ResultUtil;

import app.lock.LockState;

/**
 * Suspended block run with the coroutine scope as receiver. It acts once, on the lock state read
 * when it resumes.
 */
public final class UnlockCheckContinuation extends d8.i_2 implements kotlin.jvm.functions.Function2 {
    public final androidx.navigation.NavHostController navController;
    public final androidx.compose.runtime.State lockState;

    public UnlockCheckContinuation(androidx.navigation.NavHostController mapView, androidx.compose.runtime.State mutableFlag, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navController = mapView;
        this.lockState = mutableFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w8.u_2 coroutineScope = (w8.u_2) obj;
        // n builds a fresh copy bound to the given continuation, so each run keeps its own state.
        UnlockCheckContinuation unlockCheckContinuation = (UnlockCheckContinuation) n((kotlin.coroutines.Continuation) obj2, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        unlockCheckContinuation.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        return new UnlockCheckContinuation(this.navController, this.lockState, continuation);
    }

    @Override
    public final Object r(Object obj) {
        c8.a_2 coroutineSingletons = c8.a_2.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any navigation happens.
        ResultUtil.throwOnFailure(obj);
        // q() is called on the controller only when the state is UNLOCKED. Any other lock state
        // leaves navigation untouched.
        if (((AppStartLoadingUiState) this.lockState.getValue()).lockState == LockState.UNLOCKED) {
            this.navController.q();
        }
        return kotlin.Unit.INSTANCE;
    }
}
