/*
 * Reacts to a change in the OIDC login state by logging the new state and then dispatching on its
 * type. An error is mapped to an AppErrorType and its error screen is shown. Idle opens the
 * loading screen unless a destination is already set. A redirect leaves the loading screen and
 * hands the URL to an ACTION_VIEW intent. create copies the six captured values into a new
 * instance, and invoke runs its body at once, so each run handles only the current state snapshot.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.auth.AuthDeniedError;
import app.auth.AuthGeneralError;
import app.auth.AuthStateError;
import app.auth.AuthTimeoutError;
import app.behaviour.PushTokenViewModel;
import app.certificate.ConnectionMode;
import app.certificate.DeviceState;
import app.certificate.SetupState;
import kotlin.ResultKt;
import app.consent.AppStartViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.error2.AppErrorType;
import app.error2.WrappedException;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.logging.CardLogger;
import app.logging.Logger;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import minerix.OidcState;
import minerix.OidcStateError;
import minerix.OidcStateIdle;
import minerix.OidcStateRedirect;

public final class OidcStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the current OidcState; the body reads it twice, once for the log and once for
     * dispatch.
     */
    public final MutableState stateFlow;
    public final PushTokenViewModel viewModel;
    public final NavHostController navController;
    public final AppStartViewModel listener;
    public final Context context;
    /**
     * A non-null value here suppresses the idle-state navigation to the loading screen.
     */
    public final MutableState destinationFlow;

    public OidcStateObserver(MutableState mutableFlag, PushTokenViewModel pushTokenViewModel, NavHostController navigationController, AppStartViewModel appStartViewModel, Context context, MutableState mutableFlag2, Continuation continuation) {
        super(2, continuation);
        this.stateFlow = mutableFlag;
        this.viewModel = pushTokenViewModel;
        this.navController = navigationController;
        this.listener = appStartViewModel;
        this.context = context;
        this.destinationFlow = mutableFlag2;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        OidcStateObserver observer = (OidcStateObserver) this.create(coroutineScope, (Continuation) continuation);
        Unit unit = kotlin.Unit.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new OidcStateObserver(this.stateFlow, this.viewModel, this.navController, this.listener, this.context, this.destinationFlow, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        Logger logger = CardLogger.LOGGER;
        MutableState mutableFlag = this.stateFlow;
        // The log runs before the null check, so a null state is logged as "null".
        logger.log("Oidc state changed: " + (OidcState) mutableFlag.getValue());
        OidcState state = (OidcState) mutableFlag.getValue();
        if (state != null) {
            if (state instanceof OidcStateError) {
                Throwable error = ((OidcStateError) state).error;
                AppErrorType appErrorType;
                // The type checks run in order and the first match wins. Any unmatched error
                // becomes ErrorL04GEN, the same as AuthGeneralError.
                if (error instanceof AuthDeniedError) {
                    appErrorType = AppErrorType.ErrorL03DEN;
                } else if (error instanceof AuthStateError) {
                    // The device state's name decides the type: if it equals SetupState's simple
                    // class name the result is ErrorL05NPS, otherwise ErrorL01DRG.
                    String stateName = ((DeviceState)((kotlinx.coroutines.flow.StateFlow)this.viewModel.getDeviceStateView()).getValue()).getStateName();
                    ConnectionMode connectionMode = ConnectionMode.ONLINE;
                    appErrorType = stateName.equals(SetupState.class.getSimpleName()) ? AppErrorType.ErrorL05NPS : AppErrorType.ErrorL01DRG;
                } else if (error instanceof AuthTimeoutError) {
                    appErrorType = AppErrorType.ErrorL02TMO;
                } else if (error instanceof AuthGeneralError) {
                    appErrorType = AppErrorType.ErrorL04GEN;
                } else if (error instanceof WrappedException) {
                    appErrorType = AppErrorType.ErrorS05NAS;
                } else {
                    appErrorType = AppErrorType.ErrorL04GEN;
                }
                // NavigationLambda(20) pops 'oidc_loading_destination' inclusively, so Back from
                // the error screen skips the loading screen.
                this.navController.navigate(ErrorRoute.errorRoute(appErrorType), new NavigationLambda(20));
            } else if (state.equals(OidcStateIdle.INSTANCE)) {
                if (this.destinationFlow.getValue() == null) {
                    this.navController.navigate("oidc_loading_destination", (androidx.navigation.NavOptions) null, null);
                }
            } else {
                // Any other state type throws NoWhenBranchMatchedException.
                if (!(state instanceof OidcStateRedirect)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Before leaving, the redirect cancels any pending app update through the
                // listener.
                this.listener.cancelAppUpdate();
                // Removes the loading destination and everything above it without saving state.
                // This happens before the intent starts, so the loading screen is no longer on the
                // stack on return.
                this.navController.popBackStack("oidc_loading_destination", true, false);
                // The URL from the redirect state is used as-is; the system chooses the app that
                // handles ACTION_VIEW.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((OidcStateRedirect) state).url));
                this.context.startActivity(intent);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
