/*
 * A coroutine body that reacts to one value of the details UI state. It reads the document state
 * from state and, for the first two states, writes it into the documentState holder. For the state
 * at ordinal 2 it sends ScreenEvent.Deleted to onEvent, and any other ordinal throws. There is no
 * suspension point, so each run finishes in one pass, and invoke runs it directly on a fresh copy.
 */
package app.cards;

import app.navigation.ScreenEvent;

import kotlin.ResultKt;


public final class UiStateObserver extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Must hold a DocumentDetailsUiState; its value is cast on every run.
     */
    public final androidx.compose.runtime.State state;
    /**
     * Declared as State but written through MutableState, so the caller must pass a mutable state.
     */
    public final androidx.compose.runtime.State documentState;
    public final kotlin.jvm.functions.Function1 onEvent;

    public UiStateObserver(androidx.compose.runtime.State state, androidx.compose.runtime.State documentState, kotlin.jvm.functions.Function1 onEvent, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.documentState = documentState;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        // A new instance is made per call, so the captured fields are shared but each run has its
        // own continuation.
        UiStateObserver observer = (UiStateObserver) create(scope, (kotlin.coroutines.Continuation) continuationArg);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The receiver value is not stored; only the three captured fields are copied.
        return new UiStateObserver(state, documentState, onEvent, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is thrown here before any state is read.
        kotlin.ResultKt.throwOnFailure(result);
        androidx.compose.runtime.State state = this.state;
        int ordinal = ((DocumentDetailsUiState) state.getValue()).documentState.ordinal();
        // The first two states are forwarded; the third one reports the deletion.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                // Reached for any ordinal above 2.
                throw new kotlin.NoWhenBranchMatchedException();
            }
            ScreenEvent event = ScreenEvent.Deleted;
            onEvent.invoke(event);
        } else {
            // The state is read again here, so the value written is the one current at this
            // moment.
            DocumentState current = ((DocumentDetailsUiState) state.getValue()).documentState;
            ((androidx.compose.runtime.MutableState) documentState).setValue(current);
        }
        return kotlin.Unit.INSTANCE;
    }
}
