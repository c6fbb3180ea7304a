/*
 * Hosts the settings screen that NavGraphComposables builds in a NavHost whose other destinations
 * are empty, taps each entry by its label and checks the route it opens. The screen lambda is
 * called through an unchecked Function4 cast with the composable scope, the back stack entry, the
 * current composer and 0. After each tap the back stack is popped back to settings, so every entry
 * is tapped from the same screen. The companion installs StandIns once for the class and stops
 * Koin once all its tests have run.
 */
package app.navigation

import android.app.Application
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
import app.behaviour.PushTokenViewModel
import li.llv.eidli.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testing.ComposeTests
import testing.StandIns

/**
 * Job 38: the settings destination as the app's graph builds it (NavGraphComposables 4: the first commit's settings
 * screen, TitledTextSection.FidoRegistrationScreen with SettingsScreenContent and the SettingsViewModel from the app's
 * Koin) shows each entry, and a tap on it opens its own screen of the Settings graph.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsEntriesTest {
    companion object {
        /** The app (MiaLieApplication) starts its own Koin: one an earlier test left running is stopped first. */
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }

        @JvmStatic @AfterClass fun stopApp() = stopKoin()
    }

    val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = ComposeTests.chain(rule)

    /**
     * Labels are read from the application's resources rather than written out, so the lookups use
     * the same strings the screen renders.
     */
    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Application>().getString(id)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun eachEntryOpensItsScreen() {
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "settings", route = "Settings") {
                composable("settings") { entry ->
                    (NavGraphComposables(4, nav, PushTokenViewModel()) as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, entry, currentComposer, 0)
                }
                // Each route an entry can open is registered with an empty screen, so the
                // navigation succeeds and currentDestination reports the route that was asked for.
                listOf("profile_details", "settings_tos", "device_switch_info", "settings_contact_info", "verify_password", LanguageRoutes.ROUTE)
                    .forEach { composable(it) {} }
            }
        }
        val entries = mapOf(
            R.string.nav_settings_profile to "profile_details",
            R.string.nav_settings_tos to "settings_tos",
            R.string.nav_settings_contact to "settings_contact_info",
            R.string.nav_settings_language to LanguageRoutes.ROUTE,
            R.string.nav_settings_device_switch to "device_switch_info",
            R.string.nav_settings_change_password to "verify_password",
        )
        // Entries are tried in the map's declaration order, each starting from the settings
        // screen.
        entries.forEach { (label, route) ->
            rule.onNodeWithText(text(label)).performSemanticsAction(SemanticsActions.OnClick)
            rule.waitForIdle()
            assertEquals(route, nav.currentDestination?.route)
            // Only the language entry is checked for an exitDestinationArg, which it must pass as
            // dashboard.
            if (label == R.string.nav_settings_language) assertEquals("dashboard", nav.currentBackStackEntry?.arguments?.getString("exitDestinationArg"))
            // Popping with inclusive set to false leaves settings on top, so the next label is
            // looked up on the settings screen; runOnIdle runs the pop once composition has
            // settled.
            rule.runOnIdle { nav.popBackStack("settings", false) }
            rule.waitForIdle()
        }
        // the version row under the entries
        rule.onNodeWithText("2.0.2").assertExists()
    }
}
