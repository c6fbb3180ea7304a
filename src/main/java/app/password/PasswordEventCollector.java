package app.password;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The verify-password screen's navigation effect (keyed on the pending event): hands the event to
 * the navigation callback once, then clears it from the view model's state, as ErrorEventCollector
 * does for the change screen.
 */
public final class PasswordEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PasswordTrigger navigationEvent;
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final PasswordViewModel viewModel;

    public PasswordEventCollector(PasswordTrigger navigationEvent, kotlin.jvm.functions.Function1 onNavigate, PasswordViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.navigationEvent = navigationEvent;
        this.onNavigate = onNavigate;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PasswordEventCollector) create(scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PasswordEventCollector(this.navigationEvent, this.onNavigate, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        if (this.navigationEvent != null) {
            this.onNavigate.invoke(this.navigationEvent);
            MutableStateFlow uiState = this.viewModel.uiState;
            Object value;
            // Mask 6 keeps the password and the wrong-password flag; only the event is cleared.
            do {
                value = uiState.getValue();
            } while (!uiState.compareAndSet(value, PasswordUiState.copy((PasswordUiState) value, null, null, false, 6)));
        }
        return Unit.INSTANCE;
    }
}
