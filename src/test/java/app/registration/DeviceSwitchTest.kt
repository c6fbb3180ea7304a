/*
 * Checks the device switch at three levels. First, the view model's StateSyncJob is run directly.
 * Second, the scanner and password screens are joined by a navigation from RegisteredDevice.
 * Third, the info and camera-denied screens come from the app's graph on a bare ComponentActivity.
 * Each account test links this device to an active user and adds a second, unlinked device to the
 * shared backend, with a fresh eight-character code valid for ten minutes. Results are read from
 * the view model's navigation trigger, from the navigation's shown error and back stack, and from
 * the backend's device records.
 */
package app.registration

import android.app.Application
import app.card2.DeviceRegisterUiState
import app.card2.DeviceRegisterViewModel
import app.card2.ShowErrorEvent
import app.card2.ShowSuccessEvent
import app.card2.StateSyncJob
import app.common.RegistrationBinder
import app.registration.RegisteredDevice.errorShown
import testing.loopMainUntil
import app.certificate.NotRegisteredState
import app.error2.AppErrorType
import app.sdk.MiaSdk
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID
import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.AnnotatedString
import app.ui4.DescriptorFactory
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.NavGraphComposable
import li.llv.eidli.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import testing.ComposeTests

/**
 * Job 11: the old device takes the code the new device shows and the person's password (POST
 * devices); the person's account moves over and the success names the new device. A refused
 * password and an expired code each show their own error screen, through the navigation of the switch's screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceSwitchTest {
    @After
    fun forget() = RegisteredDevice.forget()

    /** This (old) phone holds an active person with a password; the new phone at the stand-in, registered without a person, shows its code. */
    private fun newPhoneCode(): Triple<Backend.User, Backend.Device, String> = with(Backend.shared) {
        // registerAndLink links this device to a user with status active; clearing setupSteps
        // leaves no pending step, and the password set here is the one the switch has to send.
        val user = RegisteredDevice.registerAndLink("active").also { it.password = "Secret123"; it.setupSteps.clear() }
        // The new device and its code go into the backend's maps under Backend.shared's lock, the
        // same lock other readers of these maps take.
        synchronized(this) {
            val new = Backend.Device(UUID.randomUUID().toString(), "New phone", "maker").also { devices += it }
            // The first eight characters of a random UUID, so each call gets a code of its own.
            val code = UUID.randomUUID().toString().take(8)
            // The code is valid for 600 000 ms (ten minutes) from now, well beyond the test's run;
            // expireCode ends it early where a test needs that.
            codes[code] = Backend.Code(new, System.currentTimeMillis() + 600_000)
            Triple(user, new, code)
        }
    }

    /**
     * Runs one submission without any UI: the state carries the code and password with a true last
     * field, StateSyncJob runs to completion on the test thread, and the resulting
     * navigationTrigger is returned (an event, or null).
     */
    private fun submit(code: String, password: String): Any? {
        val viewModel = DeviceRegisterViewModel()
        viewModel.uiState.value = DeviceRegisterUiState(null, code, password, true)
        runBlocking { StateSyncJob(viewModel).run() }
        return (viewModel.uiState.value as DeviceRegisterUiState).navigationTrigger
    }

    @Test
    fun theAccountMovesToTheNewDevice() {
        RegisteredDevice.startSdk()
        val (user, new, code) = newPhoneCode()
        // The cast fails the test unless the trigger is a ShowSuccessEvent, and that event must
        // name the device created in newPhoneCode.
        assertEquals("New phone", (submit(code, "Secret123") as ShowSuccessEvent).newDeviceName)
        // Fetched again after the move: this device now reports NotRegisteredState, since it no
        // longer holds the account.
        assertEquals(NotRegisteredState::class.java.simpleName, runBlocking { MiaSdk.getUserState().fetchUserState() }.getStateName())
        assertEquals(user, new.user)
    }

    @Test
    fun aWrongPasswordAndAnExpiredCodeShowTheirOwnErrors() {
        RegisteredDevice.startSdk()
        val (_, _, code) = newPhoneCode()
        // the scanner and password screens' view model, followed by the navigation as the app joins them
        val viewModel = DeviceRegisterViewModel()
        lateinit var view: View
        // The graph has only these three routes. The block hands its argument and the view model
        // to the app's binders and captures LocalView, so semantics nodes can be searched from the
        // host view.
        val nav = RegisteredDevice.navigation("settings", "device_switch_scanner", "device_switch_password") {
            RegistrationBinder.bindRegistration(it, viewModel)
            DescriptorFactory.bindDescriptor(viewModel)
            view = LocalView.current
        }
        nav.navigate("device_switch_scanner")
        // Feeding the scanned code is what moves the navigation on to the password route;
        // loopMainUntil keeps running the main looper until it gets there.
        viewModel.scannedQrCode(code)
        loopMainUntil { nav.currentDestination?.route == "device_switch_password" }
        // typed into the password step's field and sent with the keyboard's Done
        fun field() = ComposeTests.node(view) { it.config.getOrNull(SemanticsActions.SetText) != null }
        loopMainUntil { field() != null }
        // Text goes in through the field's SetText semantics action rather than through key
        // events.
        field()!!.config[SemanticsActions.SetText].action!!(AnnotatedString("wrong"))
        // Waits until Confirm exists and is not Disabled, so the IME action below only fires once
        // the typed text has reached the screen's state.
        loopMainUntil { button(view, view.context.getString(R.string.screen_confirm))?.config?.contains(SemanticsProperties.Disabled) == false }
        // The keyboard's Done submits as Confirm would; the backend refuses "wrong", so an error
        // screen follows.
        field()!!.config[SemanticsActions.OnImeAction].action!!()
        loopMainUntil { nav.errorShown != null }
        assertEquals(AppErrorType.ErrorA13DSE.name, nav.errorShown)
        // The error is pushed on top of the password step rather than replacing it, so popping it
        // returns to that step.
        assertEquals("device_switch_password", nav.previousBackStackEntry?.destination?.route)

        // Back on the password step with the same view model: only the code changes before the
        // next submit, so the second error comes from the expired code.
        nav.popBackStack()
        Backend.shared.expireCode(code)
        // This time the correct password is submitted straight through the view model, which
        // leaves the code as the only cause of failure.
        viewModel.onPasswordChanged("Secret123")
        viewModel.submit()
        loopMainUntil { nav.errorShown != null }
        assertEquals(AppErrorType.ErrorA12DSE.name, nav.errorShown)
    }

    /** The clickable node whose text is [text]. */
    private fun button(view: View, text: String) = ComposeTests.node(view) {
        it.config.getOrNull(SemanticsActions.OnClick) != null &&
            it.config.getOrNull(SemanticsProperties.Text).orEmpty().any { t -> t.text == text }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aRefusedCameraShowsItsNoticeAndBackReturnsToTheInfoAndAGrantedOneOpensTheScanner() {
        ComposeTests.freeMainDispatcher()
        // setup() takes the activity through create, start and resume, so setContent and
        // permission requests work at once.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        lateinit var nav: NavHostController
        // the switch's screens as the app's graph builds them (NavGraphComposable 6 and 10)
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "settings") {
                composable("settings") {}
                // Only the info and camera-denied entries render the app's screens; the settings
                // and scanner entries are empty, so for those only the route is checked.
                composable("device_switch_info") { (NavGraphComposable(6, nav) as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, it, currentComposer, 0) }
                composable("device_switch_scanner") {}
                composable("device_switch_camera_permission_denied") { (NavGraphComposable(10, nav) as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, it, currentComposer, 0) }
            }
        }
        val view = activity.window.decorView
        // Idling the main looper lets the first composition run, which assigns nav before it is
        // used.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        nav.navigate("device_switch_info")
        loopMainUntil { button(view, activity.getString(R.string.screen_continue)) != null }
        button(view, activity.getString(R.string.screen_continue))!!.config[SemanticsActions.OnClick].action!!()
        // The request record may only appear after the main looper has run the click's work, so
        // the test waits for it instead of reading it at once.
        loopMainUntil { shadowOf(activity).lastRequestedPermission != null }
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        // The result goes back to the activity with the request's own code, as Android would send
        // it after the user declined.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        loopMainUntil { nav.currentDestination?.route == "device_switch_camera_permission_denied" }
        loopMainUntil { ComposeTests.node(view) { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == activity.getString(R.string.camera_denied_text) } } != null }
        button(view, activity.getString(R.string.screen_back))!!.config[SemanticsActions.OnClick].action!!()
        loopMainUntil { nav.currentDestination?.route == "device_switch_info" }
        // a granted camera opens the scanner over the settings (NavRouteBuilder 22 pops the info)
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        loopMainUntil { button(view, activity.getString(R.string.screen_continue)) != null }
        button(view, activity.getString(R.string.screen_continue))!!.config[SemanticsActions.OnClick].action!!()
        loopMainUntil { nav.currentDestination?.route == "device_switch_scanner" }
        assertEquals("settings", nav.previousBackStackEntry?.destination?.route)
    }
}
