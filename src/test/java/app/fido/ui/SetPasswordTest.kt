package app.fido.ui

import android.app.Application
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.certificate.SetupStep
import app.certificate.SetupStepType
import app.certificate.TextInputSetupStep
import app.error2.AppErrorType
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import app.ui4.SettingsScreens
import kotlinx.coroutines.runBlocking
import li.llv.eidli.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeTests
import testing.loopMainUntil

/**
 * Job 12: on setup_password (the screen the Setup graph shows, NavGraphComposable 12) the first password typed twice
 * finishes the PASSWORD setup step (POST setup/passwords); one the backend's policy refuses shows A14PWE.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetPasswordTest {
    val rule = createComposeRule()

    // after the compose rule has closed its activity (the SDK's foreground tracker still reads Koin then)
    @get:Rule
    val chain: RuleChain = ComposeTests.chain(rule, RegisteredDevice::forget)

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theFirstPasswordFinishesThePasswordStep() {
        RegisteredDevice.startSdk()
        val user = RegisteredDevice.registerAndLink("setup")
        // as the start routing does on a device in setup
        runBlocking { MiaSdk.getIdentity().fetchRequiredSetupSteps() }.getOrThrow()
        val viewModel = SetPasswordViewModel()

        // the backend's policy refuses a password the screen's rules would not offer: A14PWE
        val step = (viewModel.setupSteps.value as List<SetupStep>).first { it.type == SetupStepType.PASSWORD } as TextInputSetupStep
        step.value = "short"
        runBlocking { SetPasswordJob(step, viewModel).invoke(this) }
        assertEquals(ErrorEvent(AppErrorType.ErrorA14PWE), (viewModel.uiState.value as SetPasswordUiState).navigationTrigger)
        assertNull(user.password)

        // the screen hands the refusal on once and clears it
        val triggers = mutableListOf<ErrorEvent>()
        runBlocking { MiaSdk.getIdentity().fetchRequiredSetupSteps() }.getOrThrow()
        rule.setContent { SettingsScreens.SettingsScreen(viewModel) { triggers += it } }
        rule.waitForIdle()
        assertEquals(listOf(ErrorEvent(AppErrorType.ErrorA14PWE)), triggers)
        assertNull((viewModel.uiState.value as SetPasswordUiState).navigationTrigger)
        val fields = rule.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("First1pwd")
        fields[1].performTextInput("First1pwd")
        val submit = ApplicationProvider.getApplicationContext<Application>().getString(R.string.set_password_button)
        rule.onNode(hasText(submit) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        loopMainUntil { user.password != null }
        assertEquals("First1pwd", user.password)
        assertEquals(listOf("FIDO"), user.setupSteps.toList())
        rule.waitForIdle()
        assertEquals(listOf(SetupStepType.FIDO), (viewModel.setupSteps.value as List<SetupStep>).map { it.type })
        assertEquals(1, triggers.size)
    }
}
