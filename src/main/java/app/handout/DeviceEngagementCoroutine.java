package app.handout;

import androidx.lifecycle.ViewModelKt;
import app.common.ResultUtil;
import app.coroutines.Continuation;
import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import functions.Function2;
import lambdas.SuspendLambda;
import logging.CardLogger;
import app.state2.Unit;
import app.coroutine.CoroutineSingletons;
import app.text.StringUtils;

/**
 * Starts a token refresh when the captured state has no device engagement code, then returns
 * without waiting for it.
 */
public final class DeviceEngagementCoroutine extends SuspendLambda implements Function2 {
    public final HandoutMdlUiState state;
    public final BleDocumentViewModel viewModel;

    public DeviceEngagementCoroutine(HandoutMdlUiState handoutMdlUiState, BleDocumentViewModel bleDocumentViewModel, Continuation continuation) {
        super(2, continuation);
        this.state = handoutMdlUiState;
        this.viewModel = bleDocumentViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        DeviceEngagementCoroutine deviceEngagementCoroutine = (DeviceEngagementCoroutine) n((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        deviceEngagementCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation n(Continuation continuation, Object obj) {
        return new DeviceEngagementCoroutine(this.state, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(obj);
        // This reads the snapshot passed in at creation, not the live state, so a code set later
        // is not seen here.
        if (StringUtils.isEmpty(this.state.deviceEngagementCode)) {
            CardLogger.logger.info("DeviceEngagementToken empty. Getting new one\u2026");
            BleDocumentViewModel bleDocumentViewModel = this.viewModel;
            // The refresh is launched separately on the view model scope, so this body never waits
            // for the new token.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(bleDocumentViewModel), null, new UpdateTokenCoroutine(bleDocumentViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
