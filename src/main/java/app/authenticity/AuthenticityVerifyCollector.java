package app.authenticity;

import app.common.ResultUtil;

import app.navigation.JwtValidationResult;

/**
 * Acts on the current navigation trigger once per run, then resets the view model state to a null
 * trigger.
 */
public final class AuthenticityVerifyCollector extends d8.i_2 implements k8.d_2 {
    public final u0.U_2 uiState;
    public final k8.b_2 onNavigate;
    public final AuthenticityVerifyViewModel viewModel;
    public final u0.U_2 verifyInProgress;

    public AuthenticityVerifyCollector(u0.U_2 mutableFlag, k8.b_2 function1, AuthenticityVerifyViewModel authenticityVerifyViewModel, u0.U_2 mutableFlag2, b8.c_2 continuation) {
        super(2, continuation);
        this.uiState = mutableFlag;
        this.onNavigate = function1;
        this.viewModel = authenticityVerifyViewModel;
        this.verifyInProgress = mutableFlag2;
    }

    @Override
    public Object h(Object obj, Object obj2) {
        w8.u_2 coroutineScope = (w8.u_2) obj;
        // Builds a fresh copy bound to obj2 through n and runs that copy, not this instance.
        AuthenticityVerifyCollector authenticityVerifyCollector = (AuthenticityVerifyCollector) n((b8.c_2) obj2, coroutineScope);
        X7.A_2 unit = X7.A_2.a;
        authenticityVerifyCollector.r(unit);
        return unit;
    }

    @Override
    public b8.c_2 n(b8.c_2 continuation, Object obj) {
        AuthenticityVerifyViewModel viewModel = this.viewModel;
        return new AuthenticityVerifyCollector(uiState, onNavigate, viewModel, verifyInProgress, continuation);
    }

    @Override
    public Object r(Object obj) {
        c8.a_2 coroutineSingletons = c8.a_2.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(obj);
        // Reads the trigger from the uiState passed in, while the reset below writes to the view
        // model's stateHolder.
        AuthenticityVerifyUiState current = (AuthenticityVerifyUiState) uiState.getValue();
        JwtValidationResult jwtValidationResult = current.navigationTrigger;
        if (jwtValidationResult != null) {
            // A JwtError only clears verifyInProgress and is never passed to onNavigate. Every
            // other result is passed on.
            if (jwtValidationResult == JwtValidationResult.JwtError) {
                verifyInProgress.setValue(Boolean.FALSE);
            } else {
                onNavigate.l(jwtValidationResult);
            }
            // Clear the handled trigger
            z8.j0_2 mutableState = viewModel.stateHolder;
            Object current2;
            do {
                // The new value never depends on current2, and the loop repeats until i() returns
                // true for the value last read. The reset runs after both branches, so a trigger
                // is acted on once.
                current2 = mutableState.getValue();
            } while (!mutableState.i(current2, new AuthenticityVerifyUiState(null)));
        }
        return X7.A_2.a;
    }
}
