package app.lock;

import androidx.lifecycle.c0_2;

import androidx.compose.runtime.State;

/**
 * Checks the current registration code and, if it is missing, starts a job to fetch a new one.
 */
public final class RegistrationTokenCheck extends d8.i_2 implements kotlin.jvm.functions.Function2 {
    public final RegistrationViewModel viewModel;
    public final State tokenState;

    public RegistrationTokenCheck(RegistrationViewModel viewModel, State tokenState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.tokenState = tokenState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        w8.u_2 coroutineScope = (w8.u_2) scope;
        RegistrationTokenCheck created = (RegistrationTokenCheck) n((kotlin.coroutines.Continuation) completion, coroutineScope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        created.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation completion, Object value) {
        return new RegistrationTokenCheck(viewModel, tokenState, completion);
    }

    @Override
    public final Object r(Object result) {
        c8.a_2 suspended = c8.a_2.COROUTINE_SUSPENDED;
        app.common.L2_2.e(result);
        // Reads tokenState once, so a code set later during this run is not seen.
        String registrationCode = ((RegistrationCodeUiState) tokenState.getValue()).registrationCode;
        // Null and empty codes both count as missing; any other value leaves things unchanged.
        if (registrationCode == null || registrationCode.length() == 0) {
            jc.c_2.a.b("RegistrationToken is null. Getting new one...");
            RegistrationViewModel viewModel = this.viewModel;
            w8.x_2.s(c0_2.i(viewModel), null, new ErrorReportJob(viewModel, null), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
