/*
 * Coroutine body that either starts an app update check through the Play Core update manager or,
 * once updates count as handled, picks the next screen. Updates count as handled when
 * appUpdateHandled is true or updateHandledFlow already holds true. The flow is set to true before
 * the check starts, so a later run with the same inputs takes the routing branch. The check is
 * asynchronous: the Task listeners pass the result to AppUpdateResultHandler or
 * AppUpdateInfoListener after this body has returned. Routing prefers the invalid-certificate
 * screen over the language picker; with neither condition, no navigation happens.
 */
package app.navigation;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;

import app.common.NavRoutes;
import kotlin.ResultKt;
import app.consent.AppUpdateInfoListener;
import app.consent.AppUpdateResultHandler;
import app.consent.LanguageSelectedState;
import appupdate.AppUpdateStateHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.logging.CardLogger;

/** Starts the app update check if updates are not yet handled; otherwise routes to the certificate or language screen. */
public final class AppUpdateCheckEffect extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Supplied by the caller; a check starts only when both this and updateHandledFlow are false.
   */
  public final boolean appUpdateHandled;
  public final LanguageSelectedState languageState;
  public final boolean userCertificateInvalid;
  public final AppUpdateStateHolder updateController;
  public final NavHostController navigator;
  /**
   * Shared Boolean state set to true when a check is launched, so a later run that still sees true
   * does not start a second check.
   */
  public final MutableState updateHandledFlow;

  public AppUpdateCheckEffect(boolean appUpdateHandled, boolean userCertificateInvalid, LanguageSelectedState languageState, AppUpdateStateHolder updateController, NavHostController navigator, MutableState updateHandledFlow, Continuation continuation) {
    super(2, continuation);
    this.appUpdateHandled = appUpdateHandled;
    this.userCertificateInvalid = userCertificateInvalid;
    this.languageState = languageState;
    this.updateController = updateController;
    this.navigator = navigator;
    this.updateHandledFlow = updateHandledFlow;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ((AppUpdateCheckEffect) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    return Unit.INSTANCE;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new AppUpdateCheckEffect(this.appUpdateHandled, this.userCertificateInvalid, this.languageState, this.updateController, this.navigator, this.updateHandledFlow, continuation);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    Object object2 = CoroutineSingletons.COROUTINE_SUSPENDED;
    kotlin.ResultKt.throwOnFailure(object);
    CardLogger.INSTANCE.log("| AppUpdateHandled: " + this.appUpdateHandled + " | UserCertificateInvalid: " + this.userCertificateInvalid + " | LanguageSelected: " + this.languageState + " ");
    if (!this.appUpdateHandled && !((Boolean) this.updateHandledFlow.getValue())) {
      CardLogger.INSTANCE.log("Updates not handled yet, start it\u2026");
      // Set before the Task is created, so the flag is already true if this body runs again before
      // the listeners fire.
      this.updateHandledFlow.setValue(Boolean.TRUE);
      AppUpdateStateHolder fingerprintViewBinding = this.updateController;
      // Requests the current update info; the returned Task completes later, outside this call.
      Task task = ((AppUpdateManager) fingerprintViewBinding.getAppUpdateManager()).getAppUpdateInfo();
      AppUpdateResultHandler resultHandler = new AppUpdateResultHandler(fingerprintViewBinding, 2);
      // The success listener receives the update info and hands it to the result handler; the
      // failure listener treats a failed check as no update available. Both are attached to the same task.
      task.addOnSuccessListener(value -> resultHandler.invoke(value));
      task.addOnFailureListener(new AppUpdateInfoListener(fingerprintViewBinding));
      // Returns right after attaching the listeners, so routing does not happen in the same run
      // that started the check.
      return Unit.INSTANCE;
    }
    // The invalid certificate check comes first, so it wins when the language is also unselected.
    if (this.userCertificateInvalid) {
      NavRoutes.navigateSafely(this.navigator, "user_certificate_invalid", null);
    } else if (this.languageState == LanguageSelectedState.NothingSelected) {
      // Produces the route "language_picker/app_start_loading"; NavRouteBuilder 29 pops up to
      // app_start_loading inclusively (the block of the kind-switched SemanticsNavLambdas 13).
      NavRoutes.navigateSafely(this.navigator, "language_picker/".concat("app_start_loading"), new NavRouteBuilder(29));
    }
    // Any other language state leaves the user on the current screen.
    return Unit.INSTANCE;
  }
}
