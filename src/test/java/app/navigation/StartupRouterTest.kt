/*
 * Runs StartupRouter against a bare NavHostController whose graph holds the app's startup routes
 * with empty screens, then reads where the router left the back stack. The route helper builds the
 * graph, runs the router once with the given device state, lock status and root flag, and turns
 * the top entry into a comparable string. Each test checks one or two combinations of those
 * inputs. Koin and the SDK are set up on every call, but Koin is started only if none is running
 * yet.
 */
package app.navigation

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.navigation
import androidx.test.core.app.ApplicationProvider
import app.behaviour.PushTokenViewModel
import app.certificate.ActiveState
import app.certificate.DeviceState
import app.certificate.NotRegisteredState
import app.certificate.SuspendedState
import app.certificate.TerminatedState
import app.sdk.MiaSdk
import applock.KeyStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandIns

/**
 * Job 3: StartupRouter picks the first route from the device state, the app lock and the root check.
 * The routes are the app graph's (AppNavGraph) names: Registration starts at onboarding_welcome.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupRouterTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The result comes from the top entry. An errorTypeKey argument gives error/<type>, else an
     * exitDestinationArg gives app_lock_setup_info/<arg>, else the destination's route. Example: a
     * suspended state leaves errorTypeKey ErrorU01SPD, so the result is error/ErrorU01SPD.
     */
    private fun route(state: DeviceState, lock: KeyStatus = KeyStatus.Initialized, rooted: Boolean = false): String? {
        // GlobalContext is null when no Koin is running; calling startKoin a second time would
        // throw, so later calls reuse the Koin that is already running.
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app) }
        MiaSdk.initialize { }
        val nav = NavHostController(app)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = "app_start_loading") {
            composable("app_start_loading") {}
            // Registration is a nested graph, and navigating to it lands on onboarding_welcome,
            // which is the route reported for a fresh install.
            navigation(startDestination = "onboarding_welcome", route = "Registration") {
                composable("onboarding_welcome") {}
                composable("app_lock_setup_info/{exitDestinationArg}") {}
            }
            composable("dashboard") {}
            // The error route takes the arguments from ErrorRoute, and the list is cast to
            // NamedNavArgument without any check.
            @Suppress("UNCHECKED_CAST") composable(ErrorRoute.errorRoutePattern, ErrorRoute.errorRouteArgs as List<androidx.navigation.NamedNavArgument>) {}
            composable("rooted_device_info") {}
        }
        runBlocking {
            // The router is invoked as a suspending call, so runBlocking waits for it to finish
            // before the back stack is read.
            StartupRouter(rooted, true, lock, app, nav, mutableStateOf(state), PushTokenViewModel(), mutableStateOf(emptyList<Any>()))()
        }
        val entry = nav.currentBackStackEntry!!
        return entry.arguments?.getString("errorTypeKey")?.let { "error/$it" }
            ?: entry.arguments?.getString("exitDestinationArg")?.let { "app_lock_setup_info/$it" }
            ?: entry.destination.route
    }

    @Test
    fun aFreshInstallGoesToTheRegistrationWelcome() = assertEquals("onboarding_welcome", route(NotRegisteredState()))

    @Test
    fun suspendedAndTerminatedUsersSeeTheirErrorScreens() {
        assertEquals("error/ErrorU01SPD", route(SuspendedState()))
        assertEquals("error/ErrorU02TMD", route(TerminatedState()))
    }

    @Test
    fun anActiveUserWithoutAppLockSetsItUpFirst() =
        assertEquals("app_lock_setup_info/dashboard", route(ActiveState(), lock = KeyStatus.None))

    @Test
    fun aRootedDeviceGetsTheNoticeOnTop() =
        assertEquals("rooted_device_info", route(NotRegisteredState(), rooted = true))
}
