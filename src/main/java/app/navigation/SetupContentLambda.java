/*
 * invoke reruns the chosen composable with the captured navigator, view model and update holder
 * and the Composer it receives, and ignores its second argument. Selector 0 goes to the effects;
 * every other selector value goes to the dialog.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import app.common.AppUpdateDialogs;
import app.common.AppUpdateEffects;
import app.consent.AppStartViewModel;
import appupdate.AppUpdateStateHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the start screen's update composables; the selector picks SetupContent
 * (AppUpdateEffects.updateEffects) or SetupHost (AppUpdateDialogs.showUpdateDialog).
 */
public final class SetupContentLambda implements Function2 {
  public final int selector;
  public final NavHostController navigator;
  public final AppStartViewModel viewModel;
  public final AppUpdateStateHolder setupHost;
  /**
   * Changed flags from the original call; the low bit is set before they are passed on.
   */
  public final int flags;

  public SetupContentLambda(NavHostController navigator, AppStartViewModel viewModel, AppUpdateStateHolder binding, int flags, int selector) {
      this.selector = selector;
      this.navigator = navigator;
      this.viewModel = viewModel;
      this.setupHost = binding;
      this.flags = flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer composerArg = (Composer) composer;
    switch (this.selector) {
      case 0: {
        // OR-ing 1 sets Compose's force bit so the rerun recomposes instead of skipping; for
        // example, flags 6 becomes 7 before updateChangedFlags converts it.
        int composerChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AppUpdateEffects.updateEffects(this.navigator, this.viewModel, this.setupHost, composerArg, composerChanged);
        return Unit.INSTANCE;
      }
      default: {
        // Same flag handling as the effects branch, so the dialog is also forced to recompose on
        // restart.
        int composerChanged = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        AppUpdateDialogs.showUpdateDialog(this.navigator, this.viewModel, this.setupHost, composerArg, composerChanged);
        return Unit.INSTANCE;
      }
    }
  }
}
