/*
 * Coroutine body that reads the start screen's lock state and either finishes the start flow or,
 * after a cancelled unlock, tries to turn app lock on. invoke makes a fresh copy through create
 * and runs invokeSuspend on it once. The body has no suspension point, so each run completes in
 * one pass. The view model, navigator and both State holders are shared with the caller. Results
 * show up only as navigation and as the view model's separate job.
 */
package app.navigation;

import android.content.Context;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavHostController;

import kotlin.ResultKt;
import app.consent.AppStartLoadingUiState;
import app.consent.AppStartViewModel;
import app.consent.HideAppStartLoadingScreenJob;
import app.error2.AppErrorType;
import app.lock.AppLockSetupUiState;
import app.lock.AppLockViewModel;
import applock.BiometricAuthType;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import lock.LockState;

/** Moves on once unlocked; on cancel, enables app lock with the selected type and shows an error if that fails. */
public final class AppLockCancelEffect extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Route passed to navigate when the lock state is UNLOCKED.
   */
  public final String deviceName;
  public final AppLockViewModel bluetoothRepository;
  /**
   * Its value is read as AppLockSetupUiState to get the lock type the user selected, used only on
   * cancel.
   */
  public final State bluetoothStateFlow;
  public final Context context;
  public final NavHostController navigator;
  public final State appLockStateFlow;
  public final AppStartViewModel viewModel;

  public AppLockCancelEffect(AppStartViewModel viewModel, NavHostController navigator, String deviceName, State appLockStateFlow, State bluetoothStateFlow, AppLockViewModel bluetoothRepository, Context context, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.navigator = navigator;
    this.deviceName = deviceName;
    this.appLockStateFlow = appLockStateFlow;
    this.bluetoothStateFlow = bluetoothStateFlow;
    this.bluetoothRepository = bluetoothRepository;
    this.context = context;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ((AppLockCancelEffect) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    // Copies every captured reference into a new instance so each run gets its own continuation;
    // the value argument is not used.
    return new AppLockCancelEffect(this.viewModel, this.navigator, this.deviceName, this.appLockStateFlow, this.bluetoothStateFlow, this.bluetoothRepository, this.context, continuation);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the coroutine was resumed with a failure, before any state is read or navigation
    // happens.
    kotlin.ResultKt.throwOnFailure(object);
    // The lock state is read once here, so later changes to the State are not seen during this
    // run.
    LockState lockState = ((AppStartLoadingUiState) appLockStateFlow.getValue()).lockState;
    NavHostController navigator = this.navigator;
    if (lockState == LockState.UNLOCKED) {
      AppStartViewModel viewModel = this.viewModel;
      // Hiding the loading screen runs as its own job in the view model scope, so the navigation
      // on the next step does not wait for it.
      kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HideAppStartLoadingScreenJob(viewModel, null));
      navigator.navigate(this.deviceName, new NavigationActionBlock(10));
      return Unit.INSTANCE;
    }
    // Any lock state other than UNLOCKED and CANCELLED ends the run with no effect.
    if (lockState == LockState.CANCELLED) {
      BiometricAuthType biometricAuthType = ((AppLockSetupUiState) bluetoothStateFlow.getValue()).appLockSelection;
      // No selection (null) or a successful enableAppLock leads nowhere. Only a Result.Failure
      // from enableAppLock sends the user to the ErrorS06ASF error route.
      if (biometricAuthType != null && this.bluetoothRepository.enableAppLock(this.context, biometricAuthType) instanceof kotlin.Result.Failure) {
        navigator.navigate(ErrorRoute.errorRoute(AppErrorType.ErrorS06ASF), (androidx.navigation.NavOptions) null, null);
      }
    }
    return Unit.INSTANCE;
  }
}
