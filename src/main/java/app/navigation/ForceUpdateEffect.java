/*
 * Coroutine body that consumes a one-shot update navigation trigger read from AppUpdateUiState.
 * Ordinal 0 writes an updated copy of the view model's AppStartLoadingUiState. Ordinal 1 opens the
 * force_update route. In both cases it then stores a new AppUpdateUiState(null) in the update
 * controller's state holder, so the same trigger is not acted on twice. A null trigger leaves
 * everything unchanged.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import kotlin.ResultKt;
import app.consent.AppStartLoadingUiState;
import app.consent.AppStartViewModel;
import app.consent.AppUpdateNavigation;
import app.consent.AppUpdateUiState;
import appupdate.AppUpdateStateHolder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/** Handles an app update trigger (state reset or force-update screen), then clears the trigger. */
public final class ForceUpdateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
  public final AppUpdateStateHolder updateController;
  public final NavHostController navigator;
  public final AppStartViewModel viewModel;
  public final MutableState updateStateFlow;

  public ForceUpdateEffect(MutableState updateStateFlow, NavHostController navigator, AppStartViewModel viewModel, AppUpdateStateHolder updateController, Continuation continuation) {
    super(2, continuation);
    this.updateStateFlow = updateStateFlow;
    this.navigator = navigator;
    this.viewModel = viewModel;
    this.updateController = updateController;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ((ForceUpdateEffect) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new ForceUpdateEffect(this.updateStateFlow, this.navigator, this.viewModel, this.updateController, continuation);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(object);
    // The trigger is read from the MutableState passed in, while the reset further down writes to
    // updateController.stateHolder.
    AppUpdateNavigation appUpdateTrigger = ((AppUpdateUiState) updateStateFlow.getValue()).navigationTrigger;
    if (appUpdateTrigger != null) {
      int ordinal = appUpdateTrigger.ordinal();
      if (ordinal != 0) {
        if (ordinal != 1) {
          // An ordinal other than 0 or 1 throws before the trigger is cleared.
          throw new NoWhenBranchMatchedException();
        }
        this.navigator.navigate("force_update", (androidx.navigation.NavOptions) null, null);
      } else {
        MutableStateFlow uiState = this.viewModel.uiState;
        Object value;
        // Compare-and-set loop: if another writer changes uiState between the read and the write,
        // compareAndSet fails and the copy is rebuilt from the newer value, so that concurrent
        // update is not lost.
        while (!uiState.compareAndSet(value = uiState.getValue(), AppStartLoadingUiState.copy((AppStartLoadingUiState) value, false, null, false, null, null, 253))) {}
      }
      MutableStateFlow mutableState = (MutableStateFlow) this.updateController.stateHolder;
      Object current;
      do {
        current = mutableState.getValue();
      } while (!mutableState.compareAndSet(current, new AppUpdateUiState(null)));
    }
    return Unit.INSTANCE;
  }
}
