package app.password;

import kotlin.Unit;
import androidx.compose.runtime.State;
import z8.j0_2;

/**
 * Coroutine body bound to one state flow, view model and navigation callback; n builds a fresh
 * copy carrying the same three for each run.
 */
public final class ErrorEventCollector extends d8.i_2 implements kotlin.jvm.functions.Function2 {
    public final State stateFlow;
    public final ChangePasswordViewModel viewModel;
    public final kotlin.jvm.functions.Function1 onNavigate;

    public ErrorEventCollector(State stateFlow, kotlin.jvm.functions.Function1 onNavigate, ChangePasswordViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateFlow = stateFlow;
        this.viewModel = viewModel;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        w8.u_2 coroutineScope = (w8.u_2) scope;
        ErrorEventCollector create = (ErrorEventCollector) n((kotlin.coroutines.Continuation) completion, coroutineScope);
        Unit unit = kotlin.Unit.INSTANCE;
        // The fresh instance is run with unit as its result, and unit is returned whatever r
        // yields.
        create.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object value) {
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
        return kotlin.Unit.INSTANCE;
    }
}
