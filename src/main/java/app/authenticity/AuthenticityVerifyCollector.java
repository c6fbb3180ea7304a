/*
 * Coroutine body that reacts once to a pending navigation trigger in the screen state. invoke
 * builds a fresh copy through create with the same four captured values and runs invokeSuspend
 * right away. That step reads the trigger from uiState. On JwtError it clears verifyInProgress,
 * and for any other result it passes the result to onNavigate. It then resets the view model's
 * stateHolder to a state with no trigger. When the trigger is null, nothing happens and the state
 * is left untouched.
 */
package app.authenticity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.navigation.JwtValidationResult;

public final class AuthenticityVerifyCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State uiState;
    public final Function1 onNavigate;
    public final AuthenticityVerifyViewModel viewModel;
    public final MutableState verifyInProgress;

    public AuthenticityVerifyCollector(State mutableFlag, Function1 function1, AuthenticityVerifyViewModel authenticityVerifyViewModel, MutableState mutableFlag2, Continuation continuation) {
        super(2, continuation);
        this.uiState = mutableFlag;
        this.onNavigate = function1;
        this.viewModel = authenticityVerifyViewModel;
        this.verifyInProgress = mutableFlag2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each call runs on a new instance carrying the continuation given here. The Unit passed
        // to invokeSuspend is only the input that throwOnFailure checks, and invokeSuspend never
        // suspends.
        AuthenticityVerifyCollector authenticityVerifyCollector = (AuthenticityVerifyCollector) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        authenticityVerifyCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        AuthenticityVerifyViewModel viewModel = this.viewModel;
        return new AuthenticityVerifyCollector(uiState, onNavigate, viewModel, verifyInProgress, continuation);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AuthenticityVerifyUiState current = (AuthenticityVerifyUiState) uiState.getValue();
        JwtValidationResult jwtValidationResult = current.navigationTrigger;
        if (jwtValidationResult != null) {
            // JwtError is compared by identity. In that case the screen stays where it is and the
            // in-progress flag is set to false, while every other non-null result triggers
            // navigation.
            if (jwtValidationResult == JwtValidationResult.JwtError) {
                verifyInProgress.setValue(Boolean.FALSE);
            } else {
                onNavigate.invoke(jwtValidationResult);
            }
            // Clear the handled trigger
            MutableStateFlow mutableState = viewModel.stateHolder;
            Object current2;
            // The compare-and-set loop retries until the reset succeeds. The new state holds null
            // whatever the current value is, so a trigger written between the read and the reset
            // is also replaced and never handled.
            do {
                current2 = mutableState.getValue();
            } while (!mutableState.compareAndSet(current2, new AuthenticityVerifyUiState(null)));
        }
        return Unit.INSTANCE;
    }
}
