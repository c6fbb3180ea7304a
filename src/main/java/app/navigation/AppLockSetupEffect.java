/*
 * Coroutine body that decides what the start screen does next from three inputs: the app lock
 * setup state, the lock state and the lifecycle state, held in two MutableState holders. It logs
 * all three values first. It acts only when the setup state's ordinal is 1 or 2 and the lifecycle
 * is RESUMED; otherwise it returns without effect. The lock state's ordinal then picks a single
 * outcome: an authentication prompt, one of four error routes, a retry-reset job in the view model
 * scope, completing the app start, or nothing. create and invoke copy the captured references and
 * run the body once, and nothing in it suspends.
 */
package app.navigation;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;

import kotlin.ResultKt;
import app.consent.AppStartLoadingUiState;
import app.consent.AppStartViewModel;
import app.consent.ResetUiStateForRetryJob;
import app.error2.AppErrorType;
import app.sdk.MiaSdk;
import applock.AppLockManager;
import applock.KeyStatus;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import lock.LockState;
import app.logging.CardLogger;

/** Routes to the appropriate screen based on app lock setup state and lifecycle. */
public final class AppLockSetupEffect extends SuspendLambda implements Function2<Object, Object, Object> {
  public final AppStartViewModel viewModel;
  public final Context context;
  public final NavHostController navigator;
  /**
   * Read as AppStartLoadingUiState; it supplies both appLockSetupState and lockState.
   */
  public final MutableState appLockStateFlow;
  /**
   * Holds a Lifecycle.State; only RESUMED lets the body go past the checks.
   */
  public final MutableState lifecycleStateFlow;

  public AppLockSetupEffect(AppStartViewModel viewModel, Context context, NavHostController navigator, MutableState appLockStateFlow, MutableState lifecycleStateFlow, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.context = context;
    this.navigator = navigator;
    this.appLockStateFlow = appLockStateFlow;
    this.lifecycleStateFlow = lifecycleStateFlow;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ((AppLockSetupEffect) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new AppLockSetupEffect(this.viewModel, this.context, this.navigator, this.appLockStateFlow, this.lifecycleStateFlow, continuation);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(object);
    // Logging happens before any check, so runs that return early are still recorded.
    CardLogger.INSTANCE.log("| AppLockSetupState: " + ((AppStartLoadingUiState) appLockStateFlow.getValue()).appLockSetupState + " | LockState: " + ((AppStartLoadingUiState) appLockStateFlow.getValue()).lockState + " | Lifecycle: " + lifecycleStateFlow.getValue());
    KeyStatus appLockSetupState = ((AppStartLoadingUiState) appLockStateFlow.getValue()).appLockSetupState;
    // A null setup state maps to -1 so it fails the check below instead of throwing on ordinal().
    int setupOrdinal = appLockSetupState == null ? -1 : appLockSetupState.ordinal();
    // Only the setup states with ordinals 1 and 2 lead anywhere
    if (setupOrdinal != 1 && setupOrdinal != 2) {
      return Unit.INSTANCE;
    }
    // Any lifecycle state other than RESUMED ends the run with no action.
    if ((Lifecycle.State) this.lifecycleStateFlow.getValue() != Lifecycle.State.RESUMED) {
      return Unit.INSTANCE;
    }
    int ordinal = ((AppStartLoadingUiState) this.appLockStateFlow.getValue()).lockState.ordinal();
    NavHostController navigator = this.navigator;
    AppStartViewModel viewModel = this.viewModel;
    // Act on the current lock state by its ordinal
    switch (ordinal) {
      case 0: {
        AppLockManager appLockManager = MiaSdk.INSTANCE.getAnalytics();
        // context is cast to FragmentActivity, so this branch throws ClassCastException unless the
        // effect was given an activity context.
        FragmentActivity activity = (FragmentActivity) context;
        // Both prompt texts are resolved by resource id from the view model's context, not from
        // the context field.
        String title = viewModel.getContext().getString(2131820577);
        appLockManager.authenticate(activity, title, viewModel.getContext().getString(2131820576));
        break;
      }
      case 1:
        // Ordinal 1 takes no action.
        break;
      case 2:
        navigator.navigate(ErrorRoute.errorRoute(AppErrorType.ErrorS04ALC), (androidx.navigation.NavOptions) null, null);
        break;
      case 3:
        navigator.navigate(ErrorRoute.errorRoute(AppErrorType.ErrorS01NDS), (androidx.navigation.NavOptions) null, null);
        break;
      case 4:
        navigator.navigate(ErrorRoute.errorRoute(AppErrorType.ErrorS02IDL), (androidx.navigation.NavOptions) null, null);
        break;
      case 5:
        navigator.navigate(ErrorRoute.errorRoute(AppErrorType.ErrorS03IDL), (androidx.navigation.NavOptions) null, null);
        break;
      case 6:
        // Ordinal 6 resets the UI state for a retry in a separate job instead of navigating, so
        // this run returns without waiting for it.
        kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ResetUiStateForRetryJob(viewModel, null));
        break;
      case 7:
        // Ordinal 7 finishes the app start through the view model.
        viewModel.completeAppStart(null);
        break;
      default:
        // A lock state ordinal above 7 throws NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }
    return Unit.INSTANCE;
  }
}
