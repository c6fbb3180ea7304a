/*
 * Renders the app graph's error destination inside a NavHost on a Robolectric activity, then
 * checks the texts shown for the suspended-user error type. Set-up runs in this order: Koin gets a
 * RootBeer single, the SDK is initialized, and only then is AppStartViewModel created. The NavHost
 * starts on an empty loading destination. Once the main looper is idle, the test navigates to the
 * route built from ErrorU01SPD and gives the looper a second so the screen can compose.
 */
package app.navigation

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import app.behaviour.PushTokenViewModel
import app.consent.AppStartViewModel
import app.error2.AppErrorType
import app.sdk.MiaSdk
import com.scottyab.rootbeer.RootBeer
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import testing.StandIns
import testing.ComposeTests

/** Job 4: the error/{errorTypeKey} destination of the app graph shows the suspended user's error. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorDestinationTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theSuspendedErrorShowsItsTexts() {
        testing.ComposeTests.freeMainDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val app = activity.application
        val root = module { single<RootBeer> { RootBeer(get()) } }
        // Koin is global to the JVM, and starting it a second time throws, so a Koin already
        // started by another test only gets this module loaded into it.
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(root) } else loadKoinModules(root)
        MiaSdk.initialize { }
        val nav = NavHostController(activity)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.navigatorProvider.addNavigator(DialogNavigator())
        // The unchecked cast lets the returned value serve as the composable content below; a
        // value of another shape would fail only when the destination is composed.
        val destination = ErrorScreenComposable(AppStartViewModel(), nav, activity, PushTokenViewModel())
            as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
        activity.setContent {
            NavHost(nav, startDestination = "app_start_loading") {
                composable("app_start_loading") {}
                // The pattern and argument list come from ErrorRoute, so the key navigated to
                // below is parsed with the same arguments the route declares.
                composable(ErrorRoute.errorRoutePattern, ErrorRoute.errorRouteArgs as List<NamedNavArgument>, content = destination)
            }
        }
        // Idling first lets setContent compose and the NavHost set its graph before navigate is
        // called.
        shadowOf(Looper.getMainLooper()).idle()
        nav.navigate(ErrorRoute.errorRoute(AppErrorType.ErrorU01SPD))
        // Advancing the clock by a second also runs delayed frames and the enter transition, so
        // the error screen is composed before its texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val texts = ComposeTests.windowTexts()   // the error dialog may have its own window
        assertTrue(texts.toString(), texts.contains("Account suspended"))
    }
}
