package app.navigation

import android.Manifest
import android.app.Application
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.hardware.biometrics.BiometricManager
import android.content.Context
import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.common.writeDataValue
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import applock.AppLockSelectionWriter
import applock.BiometricAuthType
import backend.Backend
import kotlinx.coroutines.runBlocking
import li.llv.eidli.MainActivity
import li.llv.eidli.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowApplicationPackageManager
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetworkCapabilities
import testing.ComposeTests
import kotlin.jvm.internal.Ref
import testing.StandIns

/**
 * Job 3 in the running app: for each user state the backend stand-in holds when the app starts (MainActivity under
 * MiaLieApplication, a language picked at an earlier start), StartupRouter's route shows its screen: setup pending ->
 * the Setup graph, whose first password (FIDO not required) leads on to the dashboard with setup_fido over it (without a
 * password step: error/ErrorA03RBE; offline with the backend out of reach: setup_network_error, whose OK with the backend
 * back routes anew to the Setup graph), suspended and terminated -> error/{errorTypeKey},
 * active without app lock -> app_lock_setup_info, active with the app lock set up -> the lock prompt, once answered
 * setup_fido (FIDO step pending) over push_notification_permission (notifications not granted) over the dashboard, or the
 * dashboard alone, deactivated -> the app's data is wiped, a rooted phone -> the notice over the registration.
 * Runs in the JVM that pom.xml gives the app start (the name's pattern).
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class AppStartTest(private val start: Start) {
    /**
     * The stand-in's state: the user's [status] (none: not registered) with its setup [steps] left, root,
     * no network with the backend out of reach ([offline]), the app lock set up at an earlier start ([locked]),
     * notifications granted ([notified]); the [screen] it shows (none: the app's data is wiped), and after a [press] [then].
     */
    data class Start(val name: String, val status: String?, val screen: Int?, val steps: Set<String> = emptySet(),
                     val rooted: Boolean = false, val offline: Boolean = false, val press: Int? = null, val then: Int? = null,
                     val locked: Boolean = false, val notified: Boolean = false) {
        override fun toString() = name
    }

    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            // The parameterized runner (a Suite) runs this once more outside Robolectric's sandbox: a second backend there
            // would take over the JVM-wide backend URL property, and a keystore provider there the provider slot.
            if (AppStartTest::class.java.classLoader === ClassLoader.getSystemClassLoader()) return
            StandIns.install()
        }

        @JvmStatic @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun starts() = listOf(
            Start("setup pending", "setup", R.string.setup_password_info_title, setOf("PASSWORD", "FIDO"), locked = true,
                press = R.string.nav_fido_setup_skip, then = R.string.push_permission_title),
            Start("setup without a password step", "setup", R.string.error_text_00f5, setOf("FIDO")),
            Start("setup, offline", "setup", R.string.error_text_014d, setOf("PASSWORD", "FIDO"), offline = true,
                press = R.string.error_button_0131, then = R.string.setup_password_info_title),
            Start("suspended", "suspended", R.string.error_text_00fe),
            Start("terminated", "terminated", R.string.error_text_00fd),
            Start("active without app lock", "active", R.string.applock_suggest_turn_on_dialog_title),
            Start("active with app lock, FIDO and notifications pending", "active", R.string.nav_fido_setup_title, setOf("FIDO"), locked = true,
                press = R.string.nav_fido_setup_skip, then = R.string.push_permission_title),
            Start("active with app lock, all set up", "active", R.string.dashboard_documents_button, locked = true, notified = true),
            Start("deactivated", "deactivated", null),
            Start("rooted", null, R.string.rooted_device_title, rooted = true, press = R.string.rooted_device_acknowledge, then = R.string.onboarding_welcome_title),
        ).map { arrayOf<Any>(it) }
    }

    /** The app's effects resume on the composition's test dispatcher (as on the main thread), not inline on the DataStore's. */
    val rule = createAndroidComposeRule<MainActivity>()

    /** The stand-in state is set once the application (and its SDK) started, before the activity starts. */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            ComposeTests.ignoreOtherCoroutineFailures()
            prepare()
        }
        override fun finished(description: Description) {
            server.dispatcher = Backend.shared
            RegisteredDevice.forget()
        }
    }).around(rule)

    /** The stand-in's server; out of reach, it drops each connection once a request came in. */
    private val server get() = Backend::class.java.getDeclaredField("server").apply { isAccessible = true }.get(Backend.shared) as MockWebServer
    private val unreachable = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) = MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AFTER_REQUEST)
    }

    private fun prepare() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        RegisteredDevice.awaitSdk()
        RegisteredDevice.onWifi()
        runBlocking { app.writeDataValue("PICKED_LANGUAGE", "en") }
        user = start.status?.let { RegisteredDevice.registerAndLink(it).apply { setupSteps.retainAll(start.steps) } }
        runBlocking { MiaSdk.getUserState().fetchUserState() }
        if (start.offline) {
            val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
            server.dispatcher = unreachable
        }
        if (start.rooted) ShadowBuild.setTags("test-keys")
        if (start.locked) {
            // A strong screen lock and biometrics; the app lock chosen at an earlier start, its key made.
            shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
            shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setPasswordComplexity(DevicePolicyManager.PASSWORD_COMPLEXITY_HIGH)
            Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
            runBlocking { AppLockSelectionWriter(MiaSdk.getAnalytics(), BiometricAuthType.BIOMETRY_AND_PIN, Ref.ObjectRef()).write() }
        }
        if (start.notified) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    private var user: Backend.User? = null

    private fun text(id: Int) = rule.activity.getString(id, rule.activity.getString(R.string.app_name))
    private fun waitFor(id: Int) = rule.waitUntil(30_000) { rule.onAllNodesWithText(text(id)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theStartOpensTheRoutedScreen() {
        if (start.screen == null) {
            // The device was taken over: the app's data is wiped (the system then stops the app; the next start is a fresh install).
            rule.waitUntil(30_000) { rule.waitForIdle(); rule.activity.packageName in Shadow.extract<ShadowApplicationPackageManager>(rule.activity.packageManager).clearedApplicationUserDataPackages }
            return
        }
        // The app comes up locked: the lock prompt is answered, then the routes of an active user show.
        if (start.locked) ComposeTests.answerLockPrompt(rule)
        waitFor(start.screen)
        if (start.screen == R.string.setup_password_info_title) {
            // Job 12: FIDO is not required, so the user is active at the next state fetch: the dashboard with setup_fido over it.
            ComposeTests.setFirstPassword(rule, rule.activity, user!!, "First1pwd")
            waitFor(R.string.nav_fido_setup_title)
        }
        // The backend is back before the network error's OK: the start routes anew.
        if (start.offline) { server.dispatcher = Backend.shared; RegisteredDevice.onWifi() }
        start.press?.let { rule.onNodeWithText(text(it)).performClick(); waitFor(start.then!!) }
        if (start.then == R.string.push_permission_title) {
            // Not now on the notification permission leaves for the dashboard beneath.
            rule.onNodeWithText(text(R.string.push_permission_later)).performClick()
            waitFor(R.string.dashboard_documents_button)
        }
        if (start.notified) {
            // The routing ends by noting the FIDO check done: by then nothing was put over the dashboard.
            ComposeTests.awaitStartRouted(rule)
            rule.waitForIdle()
            listOf(R.string.push_permission_title, R.string.nav_fido_setup_title).forEach { assertTrue(rule.onAllNodesWithText(text(it)).fetchSemanticsNodes().isEmpty()) }
        }
    }
}
