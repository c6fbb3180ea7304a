/*
 * Hosts one screen from the app's navigation graph inside a two-destination NavHost on a plain
 * ComponentActivity. A plain Application is configured, so the app's own Application class does
 * not start. The test navigates from home to the screen and clicks the Allow text through its
 * semantics action. It then reads Robolectric's record of the last permission request and feeds a
 * granted result back to the activity. Finally it checks that the back stack is at home again.
 */
package app.push

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.NavGraphComposable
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
 * Job 28, the push_notification_permission screen as the app's graph builds it (NavGraphComposable 13): Allow asks
 * Android for POST_NOTIFICATIONS, and the answer returns to the screen before it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushPermissionScreenTest {
    /**
     * Not annotated as a rule itself: ComposeTests.chain wraps it, and that chain is the rule
     * JUnit runs.
     */
    val rule = createAndroidComposeRule<ComponentActivity>()

    @get:Rule
    val chain: RuleChain = ComposeTests.chain(rule)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun allowAsksForThePermissionAndTheAnswerGoesBack() {
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") {}
                // The graph's entry is called by hand as a four-argument function with the
                // AnimatedContentScope receiver, the back-stack entry, the current composer and 0.
                composable("push_notification_permission") { entry ->
                    (NavGraphComposable(13, nav) as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, entry, currentComposer, 0)
                }
            }
        }
        rule.runOnUiThread { nav.navigate("push_notification_permission") }
        rule.onNodeWithText(rule.activity.getString(R.string.push_permission_allow)).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()

        // The shadow keeps the last requestPermissions call with its request code; that code is
        // sent back below so the result matches the request the screen made.
        val asked = shadowOf(rule.activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        rule.runOnUiThread {
            rule.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        rule.waitForIdle()
        assertEquals("home", nav.currentDestination?.route)
    }
}
