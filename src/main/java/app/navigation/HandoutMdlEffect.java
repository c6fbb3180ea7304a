/*
 * Coroutine body that turns the handout view model's pending navigation trigger into one
 * navigation call. Error triggers go to a timeout screen, a card type mismatch screen or the
 * generic error route, and only the last of these calls disconnect. Success, loading and selective
 * disclosure each go to a fixed route. Afterwards it writes an updated copy of HandoutMdlUiState
 * back into the view model's state with a compare-and-set loop.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import app.common.NavRoutes;
import kotlin.ResultKt;
import app.error2.AppErrorType;
import app.handout.BleDocumentViewModel;
import app.handout.HandoutLoading;
import app.handout.HandoutMdlUiState;
import app.handout.HandoutSuccess;
import app.handout.SelectiveDisclosure;
import app.handout.ShowErrorState;
import app.ui4.NavigationTrigger;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Routes handout MDL navigation events: error, success, loading, etc. */
public final class HandoutMdlEffect extends SuspendLambda implements Function2<Object, Object, Object> {
  public final BleDocumentViewModel handoutViewModel;
  public final NavHostController navigator;
  public final MutableState handoutStateFlow;

  public HandoutMdlEffect(MutableState handoutStateFlow, NavHostController navigator, BleDocumentViewModel handoutViewModel, Continuation continuation) {
    super(2, continuation);
    this.handoutStateFlow = handoutStateFlow;
    this.navigator = navigator;
    this.handoutViewModel = handoutViewModel;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ((HandoutMdlEffect) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new HandoutMdlEffect(this.handoutStateFlow, this.navigator, this.handoutViewModel, continuation);
  }

  @Override
  public final Object invokeSuspend(Object o) {
    Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(o);
    // Read from the MutableState passed in; a null trigger means nothing is pending and the run
    // ends.
    NavigationTrigger next = ((HandoutMdlUiState) handoutStateFlow.getValue()).navigationTrigger;
    if (next != null) {
      BleDocumentViewModel stateHolder = this.handoutViewModel;
      NavHostController navigator = this.navigator;
      if (next instanceof ShowErrorState) {
        ShowErrorState errorState = (ShowErrorState) next;
        AppErrorType errorType = errorState.errorTypeKey;
        int i = errorType.ordinal();
        // The error types with ordinals 35 and 36 have their own timeout and mismatch screens
        if (i != 35) {
          if (i != 36) {
            navigator.navigate(ErrorRoute.errorRoute(errorType), new NavigationLambda(5));
            // Only the generic error path calls disconnect; the timeout and mismatch branches do
            // not call it here.
            stateHolder.disconnect();
          } else {
            String requestedCardType = errorState.requestedCardType;
            // The requested card type becomes the route argument: type mDL gives
            // handout_mdl_mismatch/mDL, and a null type gives handout_mdl_mismatch/ with an empty
            // argument.
            navigator.navigate("handout_mdl_mismatch/".concat(requestedCardType == null ? "" : requestedCardType), (androidx.navigation.NavOptions) null, null);
          }
        } else {
          navigator.navigate("handout_mdl_timeout", (androidx.navigation.NavOptions) null, null);
        }
      } else if (next.equals(HandoutSuccess.INSTANCE)) {
        navigator.navigate("handout_mdl_success", new NavigationLambda(6));
      } else if (next.equals(HandoutLoading.INSTANCE)) {
        // The loading screen goes through navigateSafely, unlike the other branches, which call
        // navigate directly.
        NavRoutes.navigateSafely(navigator, "handout_mdl_loading", null);
      } else {
        if (!next.equals(SelectiveDisclosure.INSTANCE)) {
          // A trigger of any other type throws, and the state write below is then skipped.
          throw new NoWhenBranchMatchedException();
        }
        navigator.navigate("handout_mdl_selective_disclosure", (androidx.navigation.NavOptions) null, null);
      }
      MutableStateFlow state;
      Object value;
      do {
        state = stateHolder.state;
      } while (!state.compareAndSet(value = state.getValue(), HandoutMdlUiState.copy((HandoutMdlUiState) value, null, null, null, 5)));
    }
    return Unit.INSTANCE;
  }
}
