/*
 * A coroutine body that runs once per launch. It reads the pending navigation trigger from the
 * observed UI state. It then navigates to an error route or to the success route for the use case,
 * and resets the view model's state so the trigger is not handled again. create copies the three
 * captured values into a new instance, and invoke runs that copy's body at once without
 * suspending.
 */
package app.navigation;

import app.cards.ErrorState;
import app.cards.LoadingDocumentsUiState;
import app.cards.LoadingDocumentsViewModel;
import app.cards.SuccessState;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.ui.compose.SemanticsNavLambdas;
import app.ui4.NavigationTrigger;
import kotlin.jvm.functions.Function2;

public final class OidcResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState resultFlow;
    public final NavHostController navController;
    /**
     * Its state flow is reset after each navigation.
     */
    public final LoadingDocumentsViewModel sessionState;

    public OidcResultHandler(MutableState mutableFlag, NavHostController navigationController, LoadingDocumentsViewModel loadingDocumentsViewModel, Continuation continuation) {
        super(2, continuation);
        this.resultFlow = mutableFlag;
        this.navController = navigationController;
        this.sessionState = loadingDocumentsViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create returns a new handler bound to the given continuation, and the body runs on that
        // copy rather than on this instance.
        OidcResultHandler handler = (OidcResultHandler) this.create(coroutineScope, (Continuation) continuation);
        Unit unit = kotlin.Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new OidcResultHandler(this.resultFlow, this.navController, this.sessionState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure; invoke always passes Unit.
        kotlin.ResultKt.throwOnFailure(object);
        NavigationTrigger navigationTrigger = ((LoadingDocumentsUiState)this.resultFlow.getValue()).navigationTrigger;
        // A null trigger means nothing is pending, so the body neither navigates nor resets the
        // state.
        if (navigationTrigger != null) {
            if (navigationTrigger instanceof ErrorState) {
                String string = ErrorRoute.errorRoutePattern;
                // The error route is built from the state's errorTypeKey, and its options come
                // from SemanticsNavLambdas(29).
                this.navController.navigate(ErrorRoute.errorRoute(((ErrorState)navigationTrigger).errorTypeKey), new SemanticsNavLambdas(29));
            } else {
                if (!(navigationTrigger instanceof SuccessState)) {
                    throw new NoWhenBranchMatchedException();
                }
                String string = LoadingDocumentSuccessDestination.instance.routeFor(((SuccessState)navigationTrigger).useCaseKey);
                // NavigationLambda(0) pops back to 'documents' and keeps it, so Back from the
                // success screen returns there.
                this.navController.navigate(string, new NavigationLambda(0));
            }
            // Clear the consumed navigation trigger
            LoadingDocumentsViewModel viewModel = this.sessionState;
            MutableStateFlow uiState;
            Object current;
            // compareAndSet fails if another writer changed the state between the read and the
            // write, and the loop retries. The new value always has a null trigger, so the loop
            // ends after one successful swap.
            do {
                uiState = viewModel.state;
                current = uiState.getValue();
            } while (!uiState.compareAndSet(current, new LoadingDocumentsUiState(null)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
