/*
 * Coroutine body that reacts once to the navigation trigger held in a RegistrationCodeUiState. It
 * reads the trigger from the Compose State, then either navigates to the error route for an
 * ErrorState or shows a toast for a RegistrationState. Afterwards it rewrites the view model's
 * MutableStateFlow with a copy of the current state. invoke builds a fresh instance through create
 * and runs invokeSuspend at once, so the body runs to the end without suspending. A null trigger
 * skips both the navigation and the state update.
 */
package app.navigation;

import android.content.Context;
import android.widget.Toast;

import app.error2.AppErrorType;
import app.lock.ErrorState;
import app.lock.RegistrationCodeUiState;
import app.lock.RegistrationState;
import app.lock.RegistrationViewModel;
import app.ui4.NavigationTrigger;

public final class ErrorToastCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    public final RegistrationViewModel $scope;
    public final androidx.compose.runtime.State $state;
    public final androidx.navigation.NavHostController navigator;

    /**
     * Captures everything the body needs; create copies these four references into each new
     * instance.
     */
    public ErrorToastCoroutine(androidx.compose.runtime.State mutableFlag, androidx.navigation.NavHostController navController, Context context, RegistrationViewModel registrationViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$state = mutableFlag;
        this.navigator = navController;
        this.$context = context;
        this.$scope = registrationViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) coroutineScope;
        ErrorToastCoroutine coroutine = (ErrorToastCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RegistrationViewModel registrationViewModel = this.$scope;
        return new ErrorToastCoroutine(this.$state, this.navigator, this.$context, registrationViewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any navigation happens.
        kotlin.ResultKt.throwOnFailure(obj);
        NavigationTrigger viewState = ((RegistrationCodeUiState) this.$state.getValue()).navigationTrigger;
        if (viewState != null) {
            if (viewState instanceof ErrorState) {
                ErrorState errorState = (ErrorState) viewState;
                AppErrorType retryErrorType = AppErrorType.ErrorA03RBE;
                androidx.navigation.NavHostController navController = this.navigator;
                AppErrorType appErrorType = errorState.errorTypeKey;
                // Only ErrorA03RBE navigates with extra NavOptions from NavigationLambda(22);
                // every other error type navigates with none.
                if (appErrorType == retryErrorType) {
                    navController.navigate(ErrorRoute.errorRoute(appErrorType), new NavigationLambda(22));
                } else {
                    navController.navigate(ErrorRoute.errorRoute(appErrorType), (androidx.navigation.NavOptions) null, null);
                }
            } else {
                // A trigger that is neither ErrorState nor RegistrationState throws
                // NoWhenBranchMatchedException and leaves the state unchanged.
                if (!(viewState instanceof RegistrationState)) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                RegistrationState registrationState = (RegistrationState) viewState;
                Toast.makeText(this.$context, null, 0).show();
            }
            RegistrationViewModel registrationViewModel = this.$scope;
            kotlinx.coroutines.flow.MutableStateFlow state;
            Object value;
            // Compare-and-set loop: it reads the current value and builds a copy, then writes only
            // if no other writer changed the flow in between. Otherwise it rereads and retries, so
            // concurrent updates are not lost.
            do {
                state = registrationViewModel.get_state$eidli();
            } while (!state.compareAndSet(value = state.getValue(), RegistrationCodeUiState.copy((RegistrationCodeUiState) value, null, null, null, 6)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
