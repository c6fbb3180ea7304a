package app.fido.ui

import android.app.Application
import app.certificate.SetupStep
import app.certificate.SetupStepType
import app.certificate.TextInputSetupStep
import app.error2.AppErrorType
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 12: the first password finishes the PASSWORD setup step (POST setup/passwords); one the policy refuses shows A14PWE. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetPasswordTest {
    @After
    fun forget() = RegisteredDevice.forget()

    @Test
    fun theFirstPasswordFinishesThePasswordStep() {
        RegisteredDevice.startSdk()
        val user = RegisteredDevice.registerAndLink("setup")
        // as the start routing does on a device in setup
        val viewModel = SetPasswordViewModel()
        fun submit(password: String): ErrorEvent? {
            runBlocking { MiaSdk.getIdentity().fetchRequiredSetupSteps() }.getOrThrow()
            @Suppress("UNCHECKED_CAST")
            val step = (viewModel.setupSteps.value as List<SetupStep>).first { it.type == SetupStepType.PASSWORD } as TextInputSetupStep
            step.value = password
            runBlocking { SetPasswordJob(step, viewModel).invoke(this) }
            return (viewModel.uiState.value as SetPasswordUiState).navigationTrigger
        }

        assertEquals(ErrorEvent(AppErrorType.ErrorA14PWE), submit("short"))
        assertNull(user.password)

        assertNull(submit("First1pwd"))
        assertEquals("First1pwd", user.password)
        assertEquals(listOf("FIDO"), user.setupSteps.toList())
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf(SetupStepType.FIDO), (viewModel.setupSteps.value as List<SetupStep>).map { it.type })
    }
}
