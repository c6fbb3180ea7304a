/*
 * Coroutine body that checks the registration code held in tokenState. When the code is null or
 * empty, it logs the gap and launches an ErrorReportJob in the view model's scope. It finishes
 * without suspending and returns Unit either way.
 */
package app.lock;

import androidx.lifecycle.ViewModelKt;

import androidx.compose.runtime.State;

public final class RegistrationTokenCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final RegistrationViewModel viewModel;
    public final State tokenState;

    public RegistrationTokenCheck(RegistrationViewModel viewModel, State tokenState, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.tokenState = tokenState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
        // Each invoke builds a fresh instance through create and runs it immediately, so repeated
        // calls share no coroutine state.
        RegistrationTokenCheck created = (RegistrationTokenCheck) create(coroutineScope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new RegistrationTokenCheck(viewModel, tokenState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any state is read.
        kotlin.ResultKt.throwOnFailure(result);
        String registrationCode = ((RegistrationCodeUiState) tokenState.getValue()).registrationCode;
        if (registrationCode == null || registrationCode.length() == 0) {
            timber.log.Timber.Forest.d("RegistrationToken is null. Getting new one...");
            RegistrationViewModel viewModel = this.viewModel;
            // The job runs in viewModelScope rather than in this coroutine, so this check does not
            // wait for it and returns at once.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ErrorReportJob(viewModel, null));
        }
        return kotlin.Unit.INSTANCE;
    }
}
