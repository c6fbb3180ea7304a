package app.password;

import X7.A_2;
import u0.U_2;
import z8.j0_2;

/**
 * Coroutine body bound to one state flow, view model and navigation callback; n builds a fresh
 * copy carrying the same three for each run.
 */
public final class ErrorEventCollector extends d8.i_2 implements k8.d_2 {
    public final U_2 stateFlow;
    public final ChangePasswordViewModel viewModel;
    public final k8.b_2 onNavigate;

    public ErrorEventCollector(U_2 stateFlow, k8.b_2 onNavigate, ChangePasswordViewModel viewModel, b8.c_2 continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object h(Object scope, Object completion) {
        w8.u_2 coroutineScope = (w8.u_2) scope;
        ErrorEventCollector create = (ErrorEventCollector) n((b8.c_2) completion, coroutineScope);
        A_2 unit = A_2.a;
        // The fresh instance is run with unit as its result, and unit is returned whatever r
        // yields.
        create.r(unit);
        return unit;
    }

    @Override
    public final b8.c_2 n(b8.c_2 continuation, Object value) {
        return new ErrorEventCollector(this.stateFlow, this.onNavigate, this.viewModel, continuation);
    }

    // Hands a pending navigation trigger to the callback once, then clears it from the state.
    @Override
    public final Object r(Object result) {
        c8.a_2 coroutineSingletons = c8.a_2.COROUTINE_SUSPENDED;
        app.common.L2_2.e(result);
        // The trigger is read from stateFlow but cleared on viewModel.uiState; if stateFlow is not
        // backed by uiState, the trigger seen here is not the one cleared.
        DefinitionClient definitionClient = ((ChangePasswordUiState) this.stateFlow.getValue()).navigationTrigger;
        if (definitionClient != null) {
            this.onNavigate.l(definitionClient);
            ChangePasswordViewModel changePasswordViewModel = this.viewModel;
            j0_2 mutableState = changePasswordViewModel.uiState;
            Object value;
            // Mask 510 sets every bit but 1, so only navigationTrigger becomes null. The loop
            // rereads uiState until i accepts the copy made from the value just read.
            do {
                mutableState = changePasswordViewModel.uiState;
                value = mutableState.getValue();
            } while (!mutableState.i(value, ChangePasswordUiState.copy((ChangePasswordUiState) value, null, null, null, null, null, null, null, null, false, 510)));
        }
        return A_2.a;
    }
}
