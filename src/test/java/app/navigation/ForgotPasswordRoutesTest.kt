/*
 * Builds the ForgotPassword graph in a compose test rule, with each of its three routes rendered
 * by DestinationContent under a fixed index. The test then drives the graph by clicking texts
 * loaded from resources and checks the current route after each click. The controller is captured
 * inside setContent, so it can be read only after the first composition. The walk goes from
 * selection to office, back to selection, then to online.
 */
package app.navigation

import android.app.Application
import testing.ComposeTests
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import li.llv.eidli.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 14, forgot password: the ForgotPassword graph's three destinations as the app's graph builds
 * them (DestinationContent 9, 10, 11 with their trigger handlers): the selection leads to the office
 * and the online information, and Back returns to the selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordRoutesTest {
    /**
     * Not annotated itself: it runs only through the chain below, the one registered rule.
     */
    val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = ComposeTests.chain(rule)

    /**
     * Strings come from the same resources the composables read, so lookups match the displayed
     * text in any locale the test runs under.
     */
    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Application>().getString(id)

    private fun click(id: Int) {
        // The click action is invoked directly, without touch input, and waitForIdle lets
        // navigation and recomposition settle before the route is checked.
        rule.onNodeWithText(text(id)).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun selectionLeadsToOfficeAndOnlineInfo() {
        // lateinit, because the controller exists only once setContent composes; reading it
        // earlier throws UninitializedPropertyAccessException.
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "forgot_password_selection", route = "ForgotPassword") {
                // Each route is bound to its own index, so a navigate call made from inside one
                // destination's content resolves only if the target route is registered here under
                // the same name.
                for ((route, index) in listOf("forgot_password_selection" to 9, "forgot_password_info_office" to 10, "forgot_password_info_online" to 11)) {
                    composable(route) { entry ->
                        (DestinationContent(nav, index) as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, entry, currentComposer, 0)
                    }
                }
            }
        }
        click(R.string.forgot_password_office_button)
        assertEquals("forgot_password_info_office", nav.currentDestination?.route)
        rule.onNodeWithText(text(R.string.forgot_password_office_title)).assertExists()
        // Going back to the selection puts its online button on screen again for the next click.
        click(R.string.plain_back_button)
        assertEquals("forgot_password_selection", nav.currentDestination?.route)
        click(R.string.forgot_password_online_button)
        assertEquals("forgot_password_info_online", nav.currentDestination?.route)
        rule.onNodeWithText(text(R.string.forgot_password_online_title)).assertExists()
    }
}
