package app.cards;

import app.navigation.ScreenEvent;

import app.common.L2_2;

import u0.L0_2;

/**
 * Runs once per start. It forwards the document state, or reports deletion, based on the current
 * ui state.
 */
public final class UiStateObserver extends d8.i_2 implements k8.d_2 {
    public final u0.U_2 state;
    public final u0.U_2 documentState;
    public final k8.b_2 onEvent;

    public UiStateObserver(u0.U_2 state, u0.U_2 documentState, k8.b_2 onEvent, b8.c_2 continuation) {
        this.state = state;
        this.documentState = documentState;
        this.onEvent = onEvent;
        super(2, continuation);
    }

    @Override
    public final Object h(Object scopeArg, Object continuationArg) {
        w8.u_2 scope = (w8.u_2) scopeArg;
        // A fresh instance is built for this scope and run to completion immediately.
        UiStateObserver observer = (UiStateObserver) n((b8.c_2) continuationArg, scope);
        X7.A_2 unit = X7.A_2.a;
        observer.r(unit);
        return unit;
    }

    @Override
    public final b8.c_2 n(b8.c_2 continuation, Object value) {
        return new UiStateObserver(state, documentState, onEvent, continuation);
    }

    @Override
    public final Object r(Object result) {
        c8.a_2 suspended = c8.a_2.COROUTINE_SUSPENDED;
        L2_2.e(result);
        L0_2 state = this.state;
        int ordinal = ((DocumentDetailsUiState) state.getValue()).documentState.ordinal();
        // The first two states are forwarded; the third one reports the deletion.
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                // Any ordinal above 2 throws, so a new DocumentState value needs its own branch
                // here.
                throw new F8.a_2();
            }
            ScreenEvent event = ScreenEvent.Deleted;
            onEvent.l(event);
        } else {
            DocumentState current = ((DocumentDetailsUiState) state.getValue()).documentState;
            // The state is read a second time here instead of reusing the value read for the
            // ordinal.
            documentState.setValue(current);
        }
        return X7.A_2.a;
    }
}
