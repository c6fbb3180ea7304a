/*
 * Checks where the two buttons on the usage selection lead while the terms are not yet accepted.
 * routeAfter builds a new view model, navigation controller and activity on every call, shows
 * ConsentScreens with a NavigationTriggerHandler, clicks the button whose label it is given, and
 * reports the route that follows. Register must lead to app_requirements, and Check must lead to
 * AuthenticityVerify with the unregistered use-case key. Because each call starts from fresh
 * objects, the first click cannot affect the second.
 */
package app.consent

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.test.core.app.ApplicationProvider
import app.navigation.NavigationTriggerHandler
import app.navigation.RegistrationSelectionTrigger
import app.navigation.UseCaseArguments
import app.sdk.MiaSdk
import app.ui4.ConsentScreens
import com.scottyab.rootbeer.RootBeer
import org.junit.Assert.assertEquals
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
import testing.ComposeTests
import testing.loopMainUntil
import testing.StandIns

/**
 * Job 9: the usage selection draws the first commit's two cards (components.ListItemsContent); with the
 * terms not yet accepted, Register (ActionWrapper 4, NavigationLambda 3) leads to the app requirements,
 * and Check (ClickHandler 20) to the authenticity check without registration, through the route's handler.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UsageSelectionTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** The route reached by clicking the card button labelled [label] on the usage selection. */
    private fun routeAfter(label: String): String? {
        // Waiting until the language is no longer NotReadFromDataStore shows that the view model's
        // start steps have run before the screen reads its state.
        val viewModel = AppStartViewModel()
        loopMainUntil { (viewModel.uiState.value as AppStartLoadingUiState).languageSelectedState != LanguageSelectedState.NotReadFromDataStore }
        val nav = NavHostController(app)
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        @Suppress("UNCHECKED_CAST")
        nav.graph = nav.createGraph(startDestination = "onboarding_welcome") {
            composable("onboarding_welcome") {}
            composable("onboarding_usage_selection") {}
            composable("app_requirements") {}
            composable("registration_selection") {}
            // UseCaseArguments.useCaseArguments declares useCaseKeyArg, which routeAfter reads
            // back from the entry's arguments.
            composable("AuthenticityVerify/{useCaseKeyArg}", UseCaseArguments.useCaseArguments as List<NamedNavArgument>) {}
        }
        nav.navigate("onboarding_usage_selection")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        val onTrigger = NavigationTriggerHandler(nav, 20) as (RegistrationSelectionTrigger) -> Unit
        activity.setContent { ConsentScreens.show(viewModel, onTrigger) }
        shadowOf(Looper.getMainLooper()).idle()
        // The button is the node that has both the wanted label and a click action; if none exists
        // the !! fails the test.
        val button = ComposeTests.node(activity.window.decorView) { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true && n.config.getOrNull(SemanticsActions.OnClick) != null
        }!!
        button.config[SemanticsActions.OnClick].action!!.invoke()
        // Idling again lets the navigation the click started complete, so currentBackStackEntry
        // shows the new destination.
        shadowOf(Looper.getMainLooper()).idle()
        // The route is reported as the destination pattern, followed by "=" and the key when
        // useCaseKeyArg is present. For example, AuthenticityVerify with
        // AuthenticityVerifyInfoUnregistered gives
        // "AuthenticityVerify/{useCaseKeyArg}=AuthenticityVerifyInfoUnregistered". The result is
        // null if the back stack is empty.
        return nav.currentBackStackEntry?.let { it.destination.route + (it.arguments?.getString("useCaseKeyArg")?.let { arg -> "=$arg" } ?: "") }
    }

    @Test
    fun theTwoCardsLeadToTheRequirementsAndToTheCheckWithoutRegistration() {
        val root = module { single<RootBeer> { RootBeer(app) } }
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app); modules(root) } else loadKoinModules(root)
        MiaSdk.initialize { }

        assertEquals("app_requirements", routeAfter("Register"))
        assertEquals("AuthenticityVerify/{useCaseKeyArg}=AuthenticityVerifyInfoUnregistered", routeAfter("Check"))
    }
}
