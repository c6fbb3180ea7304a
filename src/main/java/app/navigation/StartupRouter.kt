/*
 * Chooses the screen to show once app startup has finished, using the current device state, the
 * app lock key status, stored one-time preference flags and root detection. Invoking the router
 * reads the state name from userStateFlow and compares it with the simple class names of the state
 * types to pick one navigation branch; most branches clear the back stack so the chosen screen
 * becomes its root. The active-user branch also pushes follow-up screens for notification
 * permission and FIDO setup, each guarded by a stored flag. The root-detection screen is pushed
 * last, on top of whatever the branch produced, unless an early return ran.
 */
package app.navigation

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.State
import androidx.navigation.NavController
import app.behaviour.PushTokenViewModel
import app.certificate.ActiveState
import app.certificate.DeactivatedState
import app.certificate.DeviceState
import app.certificate.NotRegisteredState
import app.certificate.SetupState
import app.certificate.SetupStepType
import app.certificate.SuspendedState
import app.certificate.TerminatedState
import app.certificate.UnknownState
import app.common.findActivity
import app.common.getPreferenceFlow
import app.common.getPreferenceFlowOrDefault
import app.common.navigateSafely
import app.common.onDeviceDeactivated
import app.common.savePreference
import app.error2.AppErrorType
import app.network.isNetworkAvailable
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.sdk.MiaSdk
import applock.KeyStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

class StartupRouter(
  private val rootDetected: Boolean,
  private val appStartDone: Boolean,
  private val appLockSetupState: KeyStatus,
  private val context: Context,
  private val navController: NavController,
  private val userStateFlow: State<DeviceState>,
  private val viewModel: PushTokenViewModel,
  private val setupInfoFlow: State<List<*>>,
) {

  /**
   * Suspends while it reads preferences and fetches setup steps from the SDK. States are matched
   * as strings, so a state name that matches none of the compared names leaves navigation
   * untouched apart from the root check.
   */
  suspend operator fun invoke() {
    val userState = userStateFlow.value.getStateName()
    val userStateQuality = userStateFlow.value.getQuality()
    Timber.d(
      "| UserState: $userState:" + userStateQuality.name + " | RootDetected: $rootDetected | AppStartDone: $appStartDone | AppLockSetupState: $appLockSetupState"
    )
if (!appStartDone) return
    // An active user whose app lock key is not initialized goes to lock setup before anything
    // else. The return at the end of this block skips both the state branches and the root check.
    if (appLockSetupState != KeyStatus.Initialized && userState == ActiveState::class.java.simpleName) {
      val v1FidoDeleted = getPreferenceFlow(
        context,
        booleanPreferencesKey("APP_V1_FIDO_DELETED")
      ).firstOrNull()
      // A null value means the flag was never written, and it counts as not deleted. The flag is
      // saved before the deletion call starts. With no activity found, nothing is saved, so the
      // attempt repeats on a later start.
      if (v1FidoDeleted != true) {
        val activity = findActivity(context)
        if (activity != null) {
          savePreference(
            context,
            "APP_V1_FIDO_DELETED",
            true
          )
          viewModel.deleteFidoRegistration(activity)
        }
      }
      // Popping up to the graph id inclusively empties the back stack, so back cannot return to an
      // earlier screen.
      navController.navigate("app_lock_setup_info/" + "dashboard") {
        popUpTo(navController.graph.id) {
          inclusive = true
        }
        launchSingleTop = true
      }
      return
    }
    if (userState == NotRegisteredState::class.java.simpleName) {
      navController.navigateSafely("Registration") {
        popUpTo(0) {
          inclusive = true
        }
        launchSingleTop = true

      }
    } else if (userState == SetupState::class.java.simpleName) {
      if (setupInfoFlow.value.isEmpty()) {
        // Request setup info only if it is empty
        MiaSdk.getIdentity().fetchRequiredSetupSteps()
          .onSuccess { steps ->
            val stepTypes = steps.map { it.type }
            // Only a list that contains a PASSWORD step leads to Setup. Any other list, including
            // an empty one, leads to the A03RBE error screen.
            if (stepTypes.contains(SetupStepType.PASSWORD)) {
              navController.navigateSafely("Setup") {
                popUpTo(navController.graph.id) {
                  inclusive = true
                }
                launchSingleTop = true
              }
            } else {
              navController.navigate(ErrorRoute.errorRoute(AppErrorType.ErrorA03RBE)) {
                popUpTo(navController.graph.id) {
                  inclusive = true
                }
                launchSingleTop = true
              }
            }
          }
          .onFailure {
            // With no network, the network error screen is pushed without clearing the stack. Any
            // other failure replaces the stack with the A03RBE error.
            if (!isNetworkAvailable()) {
              navController.navigate("setup_network_error")
            } else {
              navController.navigate(ErrorRoute.errorRoute(AppErrorType.ErrorA03RBE)) {
                popUpTo(navController.graph.id) {
                  inclusive = true
                }
                launchSingleTop = true
              }
            }
          }
      }
    } else if (userState == ActiveState::class.java.simpleName) {
      val routePattern = ErrorRoute.errorRoutePattern
      // The error screen may not be on the back stack, in which case the lookup throws
      val errorRouteOnBackStack = try {
        navController.getBackStackEntry(routePattern)
        true
      } catch (e: IllegalArgumentException) {
        false
      }
      // The error key is read from the current entry, not from the error entry found above. Only a
      // U01SPD error pops back to dashboard before the dashboard navigation below.
      if (errorRouteOnBackStack) {
        val route = navController.currentBackStackEntry?.arguments?.getString("errorTypeKey")
        if (route != null) {
          val errorType = AppErrorType.getByName(route)
          if (errorType == AppErrorType.ErrorU01SPD) {
            navController.popBackStack("dashboard", false)
          }
        }
      }
      navController.navigateSafely("dashboard") {
        popUpTo(navController.graph.id) {
          inclusive = true
        }
        launchSingleTop = true
      }
      val notificationSetupDone = getPreferenceFlowOrDefault(
        context,
        booleanPreferencesKey("NOTIFICATION_SETUP_DONE"),
        false
      ).first()
      // If the permission is granted, the flag stays unset and this check runs again on every
      // start. Below API 33, a denied state is simply recorded as done.
      if (!notificationSetupDone) {
        val permissionState = context.checkSelfPermission("android.permission.POST_NOTIFICATIONS")
        Timber.d("Notification Permission State: $permissionState")
        if (permissionState == PackageManager.PERMISSION_DENIED) {
          if (Build.VERSION.SDK_INT >= 33) {
            navController.navigate("push_notification_permission")
          } else {
            savePreference(context, "NOTIFICATION_SETUP_DONE", true)
          }
        }
      }
      val fidoSetupDone = getPreferenceFlow(
        context,
        booleanPreferencesKey("IS_FIDO_SETUP_DONE")
      ).firstOrNull()
      // The flag is saved once the fetch returns, whatever its result, so the FIDO prompt is
      // attempted at most once per install. Setup is only offered when FIDO is required and the
      // repository reports a local registration.
      if (fidoSetupDone != true) {
        MiaSdk.getIdentity().fetchRequiredSetupSteps()
          .onSuccess { steps ->
            val stepTypes = steps.map { it.type }
            if (stepTypes.contains(SetupStepType.FIDO) && viewModel.repository.value.isLocalRegistered) {
              navController.navigate("setup_fido")
            }
          }
        savePreference(context, "IS_FIDO_SETUP_DONE", true)
      }
    } else if (userState == SuspendedState::class.java.simpleName) {
      // Suspended and terminated users get error screens that replace the stack via popUpTo(0).
      navController.navigateSafely(ErrorRoute.errorRoute(AppErrorType.ErrorU01SPD)) {
        popUpTo(0) {
          inclusive = true
        }
        launchSingleTop = true
      }
    } else if (userState == TerminatedState::class.java.simpleName) {
      navController.navigateSafely(ErrorRoute.errorRoute(AppErrorType.ErrorU02TMD)) {
        popUpTo(0) {
          inclusive = true
        }
        launchSingleTop = true
      }
    } else if (userState == DeactivatedState::class.java.simpleName) {
      onDeviceDeactivated(context)
    } else if (userState == UnknownState::class.java.simpleName) {
      // Do Nothing
    }
    // Pushed without popping, so the root notice sits above the screen chosen by the state branch.
    if (rootDetected) {
      Timber.d("Root detected")
      navController.navigateSafely("rooted_device_info", null)
    }
  }
}
