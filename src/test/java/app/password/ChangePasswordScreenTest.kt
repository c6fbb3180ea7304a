package app.password

import android.app.Application
import testing.ComposeTests
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.ui4.ChangePasswordScreens
import kotlinx.coroutines.flow.StateFlow
import li.llv.eidli.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ActiveDevice
import testing.loopMainUntil

/**
 * Job 13 through the change-password screen: the form that ChangePasswordDestination wires to the view model takes
 * the new password in both fields, and its confirm button sends it (PUT users/passwords).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordScreenTest {
    val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = ComposeTests.chain(rule, ActiveDevice::stop)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun bothEntriesAndConfirmChangeThePassword() {
        val user = ActiveDevice.start().user!!
        user.password = "Current1x"
        val vm = ChangePasswordViewModel("Current1x")
        val flow = vm.uiState as StateFlow<ChangePasswordUiState>
        rule.setContent {
            val state by flow.collectAsState()
            ChangePasswordScreens.ChangePasswordForm(state, vm::onPasswordChanged, vm::onRepeatPasswordChanged, vm::changePassword, vm::cancel, currentComposer, 0)
        }
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("Changed2y")
        fields[1].performTextInput("Changed2y")
        rule.waitForIdle()
        assertEquals(true, flow.value.isValid)
        val submit = ApplicationProvider.getApplicationContext<Application>().getString(R.string.change_password_submit)
        rule.onNode(hasText(submit) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        loopMainUntil { flow.value.navigationTrigger != null }
        assertEquals(PasswordChangeSuccess.INSTANCE, flow.value.navigationTrigger)
        assertEquals("Changed2y", user.password)
    }
}
