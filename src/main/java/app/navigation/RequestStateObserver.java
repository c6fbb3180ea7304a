/*
 * Runs as a one-shot coroutine body. It reads the request State once, with no suspension point,
 * and then finishes, so a later value is handled only by a fresh run.
 */
package app.navigation;

import kotlin.ResultKt;
import app.consent.AppStartLoadingUiState;
import app.consent.AppStartViewModel;
import kotlin.Unit;
import applock.KeyStatus;
import authentication.AuthenticationResult;
import androidx.compose.runtime.State;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.logging.CardLogger;
import androidx.navigation.NavHostController;

/**
 * Logs the current request status (the approval request waiting in the SDK's request flow). When
 * app lock setup is Initialized, it also opens RequestConfirmation.
 */
public final class RequestStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State requestState;
    public final AppStartViewModel viewModel;
    public final NavHostController navigationController;

    public RequestStateObserver(State mutableFlag, AppStartViewModel appStartViewModel, NavHostController mapView, Continuation continuation) {
        super(2, continuation);
        this.requestState = mutableFlag;
        this.viewModel = appStartViewModel;
        this.navigationController = mapView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh instance through create and runs it directly. Because
        // invokeSuspend never suspends, the Unit it returns is the final result.
        RequestStateObserver observer = (RequestStateObserver) create(obj, (Continuation) obj2);
        Unit unit = kotlin.Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestStateObserver(this.requestState, this.viewModel, this.navigationController, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // A null value is only logged. Navigation needs both a non-null status and an Initialized
        // app lock key state.
        AuthenticationResult requestStatus = (AuthenticationResult) this.requestState.getValue();
        if (requestStatus != null) {
            CardLogger.INSTANCE.log("Request state changed: " + requestStatus);
            // Reads the view model's state flow at this moment instead of a collected State, so no
            // recomposition is tied to this check.
            if (((AppStartLoadingUiState) ((MutableStateFlow) this.viewModel.uiState).getValue()).appLockSetupState == KeyStatus.Initialized) {
                this.navigationController.navigate("RequestConfirmation", new NavigationActionBlock(16));
            }
        } else {
            CardLogger.INSTANCE.log("Request state null");
        }
        return kotlin.Unit.INSTANCE;
    }
}
