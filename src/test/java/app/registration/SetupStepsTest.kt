package app.registration

import android.app.Application
import app.certificate.ConnectionMode
import app.certificate.SetupState
import app.certificate.SetupStepType
import app.sdk.MiaSdk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 8: a linked device in setup asks GET setup (as the start routing does); the PASSWORD and FIDO
 * steps the stand-in still requires are kept, and while the password is pending the user state is
 * Setup without asking the backend.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SetupStepsTest {
    @After
    fun forget() = RegisteredDevice.forget()

    @Test
    fun theRequiredStepsOfTheSetupAreKept() {
        RegisteredDevice.startSdk()
        RegisteredDevice.registerAndLink("setup")
        val steps = runBlocking { MiaSdk.getIdentity().fetchRequiredSetupSteps() }.getOrThrow()
        assertEquals(listOf(SetupStepType.PASSWORD, SetupStepType.FIDO), steps.map { it.type })
        assertTrue(steps.first { it.type == SetupStepType.PASSWORD }.isRequired)

        val state = runBlocking { MiaSdk.getUserState().fetchUserState() }
        assertEquals(SetupState::class.java.simpleName, state.getStateName())
        assertEquals(ConnectionMode.OFFLINE, state.getQuality())
    }
}
