package app.authenticity

import android.app.Application
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ApplicationProvider
import app.common.CameraPermissionNavigation
import app.navigation.NavigationTrigger
import li.llv.eidli.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.ComposeTests

/**
 * Job 36, the first step: authenticity_verify_info as the graph shows it (NavDestinationContent 0 ->
 * CameraPermissionNavigation.CameraPermissionRequest, camera granted, not yet asked to go on) lays out the content's
 * title, body and both points (VerifyFieldsLambda) over its buttons; Cancel reaches the navigation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticityInfoScreenTest {
    val rule = createComposeRule()

    /** The route shows its content once the camera may be used. */
    @get:Rule
    val chain: RuleChain = ComposeTests.chain(rule) {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(android.Manifest.permission.CAMERA)
    }

    private fun text(id: Int, vararg args: Any) = ApplicationProvider.getApplicationContext<Application>().getString(id, *args)

    @Test
    fun infoShowsItsTextsAndCancelLeaves() {
        val triggers = mutableListOf<Any?>()
        rule.setContent {
            CameraPermissionNavigation.CameraPermissionRequest(
                UseCaseDestination.AuthenticityVerifyInfo.content, false, { t: Any? -> triggers += t }, currentComposer, 0)
        }
        val appName = text(R.string.app_name)
        // the body and the first point carry the app name (kinds 19 and 20 format it in)
        for (shown in listOf(text(R.string.authenticity_info_title), text(R.string.authenticity_info_body, appName),
                text(R.string.authenticity_info_bullet_1, appName), text(R.string.authenticity_info_bullet_2))) {
            rule.onNodeWithText(shown).assertExists()
        }
        rule.onNodeWithText(text(R.string.authenticity_info_secondary)).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        assertEquals(listOf<Any?>(NavigationTrigger.Cancel), triggers)
    }
}
