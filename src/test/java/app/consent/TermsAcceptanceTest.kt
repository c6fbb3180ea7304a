/*
 * Checks accepting the registration terms from start to finish: the stored flag, the start state
 * and the next screen. A fresh AppStartViewModel must first report the terms as not accepted. The
 * confirmation screen is then shown with an AuthenticityNavHandler over a bare NavHostController,
 * and clicking Accept must set tosAccepted, write IS_TERMS_OF_SERVICE_ACCEPTED as true, and move
 * to app_lock_setup_info with registration_selection as its exit. A second view model, built
 * afterwards, must read the acceptance back. idleUntil drives both the main looper and wall-clock
 * time, because part of this work finishes off the main thread.
 */
package app.consent

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.common.createDataFlow
import app.navigation.AuthTrigger
import app.navigation.AuthenticityNavHandler
import app.navigation.ExitDestination
import app.sdk.MiaSdk
import app.ui4.ConfirmationScreens
import com.scottyab.rootbeer.RootBeer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * Job 9: Accept on the registration terms of service (ConfirmationScreens with the graph's handler,
 * AuthenticityNavHandler 5) stores IS_TERMS_OF_SERVICE_ACCEPTED, marks the start state and goes on to
 * the app lock setup with registration_selection as its exit; the next start reads the acceptance back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TermsAcceptanceTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    /**
     * The application context serves as the Koin context, the navigation controller's context and
     * the DataStore owner.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * idleUntil advances the main looper by 50 ms and then sleeps 20 ms, so work posted from other
     * threads can arrive. It stops once done is true or after 10 seconds without failing, which
     * leaves the caller's next assertion to report a timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /** A start view model once its start steps (OnboardingSetup) have run. */
    private fun started(): AppStartViewModel = AppStartViewModel().also { vm ->
        idleUntil { (vm.uiState.value as AppStartLoadingUiState).languageSelectedState != LanguageSelectedState.NotReadFromDataStore }
    }

    /** Clicks the node that carries [label] and a click action. */
    private fun click(root: View, label: String) {
        // find does a depth-first search for the first node that has both a text equal to label
        // and a click action. It searches the merged tree, where a button's label is merged into
        // the clickable node itself.
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true && n.config.getOrNull(SemanticsActions.OnClick) != null) n
            else n.children.firstNotNullOfOrNull(::find)
        fun views(v: View): SemanticsNode? =
            if (v is ViewRootForTest) find(v.semanticsOwner.rootSemanticsNode)
            else if (v is ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { views(v.getChildAt(it)) } else null
        // If no node matches, the !! throws, so a missing button fails the test at this line.
        views(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun acceptingTheTermsStoresThemAndGoesOnToTheAppLock() {
        // A real RootBeer is registered. When another test in this JVM has already started Koin,
        // the module is loaded into that context instead.
        val root = module { single<RootBeer> { RootBeer(app) } }
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(root) } else loadKoinModules(root)
        MiaSdk.initialize { }
        val flag = booleanPreferencesKey("IS_TERMS_OF_SERVICE_ACCEPTED")

        val viewModel = started()
        // This is a precondition: without it, a flag left over from an earlier run could make the
        // later assertions pass on their own.
        assertFalse((viewModel.uiState.value as AppStartLoadingUiState).tosAccepted)

        // Adding a ComposeNavigator to the controller lets composable destinations be added to its
        // graph without a NavHost on screen.
        val nav = NavHostController(app)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        @Suppress("UNCHECKED_CAST")
        nav.graph = nav.createGraph(startDestination = "registration_terms_of_service") {
            composable("registration_terms_of_service") {}
            // ExitDestination.exitArguments declares exitDestinationArg, so the handler's
            // navigation can carry registration_selection in the back-stack entry's arguments.
            composable("app_lock_setup_info/{exitDestinationArg}", ExitDestination.exitArguments as List<NamedNavArgument>) {}
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val onTrigger = AuthenticityNavHandler(nav, viewModel, 5) as (AuthTrigger) -> Unit
        activity.setContent { ConfirmationScreens.show(null, onTrigger) }
        shadowOf(Looper.getMainLooper()).idle()
        click(activity.window.decorView, "Accept")
        // The acceptance is stored asynchronously, so the test polls until the start state
        // reflects it.
        idleUntil { (viewModel.uiState.value as AppStartLoadingUiState).tosAccepted }

        assertTrue((viewModel.uiState.value as AppStartLoadingUiState).tosAccepted)
        // DataStore is read directly, apart from the view model, to prove the value was actually
        // persisted.
        assertEquals(true, runBlocking { app.createDataFlow(flag).first() })
        val entry = nav.currentBackStackEntry!!
        assertEquals("app_lock_setup_info/{exitDestinationArg}", entry.destination.route)
        // The exit argument must name registration_selection as the screen to return to after the
        // app lock setup.
        assertEquals("registration_selection", entry.arguments?.getString("exitDestinationArg"))

        // A fresh view model sees the acceptance only after its start steps have read DataStore,
        // which is why started() is used rather than building it directly.
        assertTrue((started().uiState.value as AppStartLoadingUiState).tosAccepted)
    }
}
