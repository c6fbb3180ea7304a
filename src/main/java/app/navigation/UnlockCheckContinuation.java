package app.navigation;

import app.consent.AppStartLoadingUiState;

import kotlin.ResultKt;

import lock.LockState;

/**
 * Suspended block run with the coroutine scope as receiver. It acts once, on the lock state read
 * when it resumes.
 */
public final class UnlockCheckContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.navigation.NavHostController navController;
    public final androidx.compose.runtime.State lockState;

    public UnlockCheckContinuation(androidx.navigation.NavHostController mapView, androidx.compose.runtime.State mutableFlag, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navController = mapView;
        this.lockState = mutableFlag;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        // n builds a fresh copy bound to the given continuation, so each run keeps its own state.
        UnlockCheckContinuation unlockCheckContinuation = (UnlockCheckContinuation) create(coroutineScope, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        unlockCheckContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new UnlockCheckContinuation(this.navController, this.lockState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any navigation happens.
        kotlin.ResultKt.throwOnFailure(obj);
        // q() is called on the controller only when the state is UNLOCKED. Any other lock state
        // leaves navigation untouched.
        if (((AppStartLoadingUiState) this.lockState.getValue()).lockState == LockState.UNLOCKED) {
            this.navController.popBackStack();
        }
        return kotlin.Unit.INSTANCE;
    }
}
