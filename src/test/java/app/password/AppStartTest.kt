package app.password

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import app.registration.RegisteredDevice
import backend.Backend
import li.llv.eidli.MainActivity
import li.llv.eidli.R
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ActiveApp
import testing.ComposeTests
import testing.StandIns

/**
 * Job 13 in the running app (MainActivity under MiaLieApplication): an active person opens Change password from the
 * settings tab, verifies the current password (POST users/passwords) and types a new one in both fields of the change
 * screen, whose view model the screen resolves with the verified password; Change password sends it
 * (PUT users/passwords) and change_password_success shows; a second change in the same session verifies the password
 * set by the first. Runs in the JVM that pom.xml gives the app start (the
 * name's pattern).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    val rule = createAndroidComposeRule<MainActivity>()
    private lateinit var user: Backend.User

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            ComposeTests.ignoreOtherCoroutineFailures()
            user = ActiveApp.prepare().also { it.password = "Current1x" }
        }
        override fun finished(description: Description) = RegisteredDevice.forget()
    }).around(rule)

    private fun text(id: Int) = rule.activity.getString(id)
    private fun waitFor(id: Int) = rule.waitUntil(30_000) { rule.onAllNodesWithText(text(id)).fetchSemanticsNodes().isNotEmpty() }

    /** Verifies [current] and changes it to [new] on the change screen, ending on change_password_success. */
    private fun change(current: String, new: String) {
        waitFor(R.string.verify_password_title)
        rule.onNode(hasSetTextAction()).performTextInput(current)
        rule.onNode(hasText(text(R.string.screen_continue)) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        waitFor(R.string.change_password_repeat_label)
        waitFor(R.string.change_password_hint) // the new-password field's label
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(new)
        fields[1].performTextInput(new)
        rule.onNode(hasText(text(R.string.change_password_submit)) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        waitFor(R.string.change_password_done_title)
        assertEquals(new, user.password)
    }

    @Test
    fun theVerifiedPasswordIsChangedTwice() {
        ActiveApp.openSettingsEntry(rule, R.string.nav_settings_change_password)
        change("Current1x", "Changed2y")
        // Close, and Change password again in the same session: the screens start anew, with the then current password
        rule.onNodeWithText(text(R.string.screen_close)).performSemanticsAction(SemanticsActions.OnClick)
        waitFor(R.string.nav_settings_change_password)
        rule.onNodeWithText(text(R.string.nav_settings_change_password)).performSemanticsAction(SemanticsActions.OnClick)
        change("Changed2y", "Again3zzz")
    }

    @Test
    fun aPasswordWithASlashIsVerifiedAndChanged() {
        user.password = "Cur/rent1x"
        ActiveApp.openSettingsEntry(rule, R.string.nav_settings_change_password)
        change("Cur/rent1x", "Changed2y")
    }
}
