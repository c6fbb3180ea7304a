/*
 * Coroutine body that reads the deviceEngagementCode of a captured UI state. When that code is
 * empty, it logs and starts a separate coroutine in the view model's scope to get a new token. The
 * body never suspends, because the token fetch is launched and not awaited. So it returns Unit at
 * once, and invoke can run it to completion on a fresh copy from create.
 */
package app.handout;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.logging.CardLogger;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeviceEngagementCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Snapshot of the state taken when this coroutine was built; the emptiness check reads this
     * value, not the view model's current state.
     */
    public final HandoutMdlUiState state;
    public final BleDocumentViewModel viewModel;

    public DeviceEngagementCoroutine(HandoutMdlUiState handoutMdlUiState, BleDocumentViewModel bleDocumentViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = handoutMdlUiState;
        this.viewModel = bleDocumentViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs its body straight away; the
        // body never suspends, so its result can be ignored.
        DeviceEngagementCoroutine deviceEngagementCoroutine = (DeviceEngagementCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deviceEngagementCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the same state snapshot and view model, so every run checks the same
        // captured code.
        return new DeviceEngagementCoroutine(this.state, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Only an empty string triggers a refresh; any non-empty code leaves the body doing
        // nothing but returning Unit.
        if (this.state.deviceEngagementCode.length() == 0) {
            CardLogger.logger.info("DeviceEngagementToken empty. Getting new one\u2026");
            BleDocumentViewModel bleDocumentViewModel = this.viewModel;
            // Launched in viewModelScope rather than awaited, so the fetch outlives this body and
            // is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(bleDocumentViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> UpdateTokenCoroutineKt.updateTokenCoroutine(bleDocumentViewModel, (Continuation) continuation));
        }
        return Unit.INSTANCE;
    }
}
