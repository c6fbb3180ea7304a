package app.authenticity

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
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
import app.navigation.AuthVerifyRoute
import app.navigation.DestinationContent
import li.llv.eidli.R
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
 * Job 36, the result step: authenticity_verify_result/{useCaseKeyArg} as the app's graph builds it
 * (DestinationContent 2) shows the first commit's result screen (QrCodeScreens) for the outcome the
 * scanner passed, and its Done button leaves it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticityResultRouteTest {
    val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(rule)

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Application>().getString(id)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun expiredOutcomeIsShownAndDoneLeaves() {
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "scanner") {
                composable("scanner") { Text("scanner") }
                composable("authenticity_verify_result/{useCaseKeyArg}", AuthVerifyRoute.ARGUMENTS as List<androidx.navigation.NamedNavArgument>) { entry ->
                    (DestinationContent(nav, 2) as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, entry, currentComposer, 0)
                }
            }
        }
        rule.runOnIdle { nav.navigate("authenticity_verify_result/Expired") }
        rule.waitForIdle()
        rule.onNodeWithText(text(R.string.authenticity_result_expired_title)).assertExists()
        rule.onNodeWithText(text(R.string.authenticity_result_expired_body)).assertExists()
        rule.onNodeWithText(text(R.string.authenticity_result_done)).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        assertEquals("scanner", nav.currentDestination?.route)
    }
}
