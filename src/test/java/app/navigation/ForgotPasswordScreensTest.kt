package app.navigation

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 14: the ForgotPassword graph's destinations as the app graph registers them (DestinationContent 9, 10, 11):
 * the selection opens the office and the online info screens, and Back returns to the selection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForgotPasswordScreensTest {
    val rule = createComposeRule()

    /** The compose rule starts a bare ComponentActivity, which the app's manifest does not declare. */
    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            Class.forName("kotlinx.coroutines.test.TestScopeKt")
                .getMethod("setCatchNonTestRelatedExceptions", Boolean::class.javaPrimitiveType).invoke(null, false)
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(rule)

    @Suppress("UNCHECKED_CAST")
    private fun content(nav: NavHostController, index: Int) =
        DestinationContent(nav, index) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    @Test
    fun selectionOpensOfficeAndOnlineInfo() {
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "ForgotPassword") {
                navigation(startDestination = "forgot_password_selection", route = "ForgotPassword") {
                    composable("forgot_password_selection", content = content(nav, 9))
                    composable("forgot_password_info_office", content = content(nav, 10))
                    composable("forgot_password_info_online", content = content(nav, 11))
                }
            }
        }
        rule.onNodeWithText("Forgot your password?").assertIsDisplayed()

        rule.onNodeWithText("At an office").performClick()
        rule.waitForIdle()
        assertEquals("forgot_password_info_office", nav.currentDestination?.route)
        rule.onNodeWithText("New password at an office").assertIsDisplayed()
        rule.onNodeWithText("Back").performClick()
        rule.waitForIdle()
        assertEquals("forgot_password_selection", nav.currentDestination?.route)

        rule.onNodeWithText("Online").performClick()
        rule.waitForIdle()
        assertEquals("forgot_password_info_online", nav.currentDestination?.route)
        rule.onNodeWithText("New password online").assertIsDisplayed()
        rule.onNodeWithText("Back").performClick()
        rule.waitForIdle()
        assertEquals("forgot_password_selection", nav.currentDestination?.route)
    }
}
