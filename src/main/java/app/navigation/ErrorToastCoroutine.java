package app.navigation;

import android.content.Context;
import android.widget.Toast;

import app.error2.AppErrorType;
import app.lock.ErrorState;
import app.lock.RegistrationCodeUiState;
import app.lock.RegistrationState;
import app.lock.RegistrationViewModel;
import app.ui4.RegistrationEvent;

/**
 * Coroutine that handles the event currently held in the registration UI state. An ErrorState
 * navigates to an error route, a RegistrationState shows a toast, and the shared state is then
 * updated.
 */
public final class ErrorToastCoroutine extends d8.i_2 implements kotlin.jvm.functions.Function2 {
    public final Context $context;
    public final RegistrationViewModel $scope;
    public final androidx.compose.runtime.State $state;
    public final androidx.navigation.NavHostController navigator;

    public ErrorToastCoroutine(androidx.compose.runtime.State mutableFlag, androidx.navigation.NavHostController navController, Context context, RegistrationViewModel registrationViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$state = mutableFlag;
        this.navigator = navController;
        this.$context = context;
        this.$scope = registrationViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        w8.u_2 scope = (w8.u_2) coroutineScope;
        // Builds a fresh coroutine through n and runs its body at once with the unit value.
        ErrorToastCoroutine coroutine = (ErrorToastCoroutine) n((kotlin.coroutines.Continuation) continuation, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.r(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation n(kotlin.coroutines.Continuation continuation, Object obj) {
        RegistrationViewModel registrationViewModel = this.$scope;
        return new ErrorToastCoroutine(this.$state, this.navigator, this.$context, registrationViewModel, continuation);
    }

    @Override
    public final Object r(Object obj) {
        c8.a_2 coroutineSingletons = c8.a_2.COROUTINE_SUSPENDED;
        app.common.L2_2.e(obj);
        RegistrationEvent viewState = ((RegistrationCodeUiState) this.$state.getValue()).event;
        // With no event, neither navigation nor the state update happens.
        if (viewState != null) {
            if (viewState instanceof ErrorState) {
                ErrorState errorState = (ErrorState) viewState;
                AppErrorType retryErrorType = AppErrorType.ErrorA03RBE;
                androidx.navigation.NavHostController navController = this.navigator;
                AppErrorType appErrorType = errorState.errorType;
                // Only ErrorA03RBE navigates with NavigationLambda(22) options. Every other error
                // uses p with the default arguments.
                if (appErrorType == retryErrorType) {
                    navController.o(ErrorRoute.errorRoute(appErrorType), new NavigationLambda(22));
                } else {
                    androidx.navigation.NavHostController.p(navController, ErrorRoute.errorRoute(appErrorType), null, 6);
                }
            } else {
                // Any event type other than these two throws.
                if (!(viewState instanceof RegistrationState)) {
                    throw new F8.a_2();
                }
                RegistrationState registrationState = (RegistrationState) viewState;
                Toast.makeText(this.$context, null, 0).show();
            }
            RegistrationViewModel registrationViewModel = this.$scope;
            z8.j0_2 state;
            Object value;
            // Compare-and-set retry: the copy is written only if the state still holds the value
            // just read, so a concurrent change is re-read rather than overwritten. The copy
            // passes null for the first field and keeps the other two.
            do {
                state = registrationViewModel.state;
            } while (!state.i(value = state.getValue(), RegistrationCodeUiState.copy$default((RegistrationCodeUiState) value, null, null, null, 6)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
