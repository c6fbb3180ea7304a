package app.registration

import android.app.Application
import app.certificate.ConnectionMode
import app.certificate.NotRegisteredState
import app.certificate.SetupState
import app.lock.ErrorReportJob
import app.lock.RegistrationViewModel
import app.sdk.MiaSdk
import backend.Backend
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 10: on the registration screen a fresh device registers (POST registrations with its CSR, the
 * certificate kept under MIA_MAIN_CERT) and shows the code (GET registrations/tokens) that links it
 * to its person; once the office links the code and opens the setup, the device is in Setup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceRegistrationTest {
    @After
    fun forget() = RegisteredDevice.forget()

    @Test
    fun aFreshDeviceRegistersAndShowsItsCode() {
        RegisteredDevice.startSdk()
        val viewModel = RegistrationViewModel()
        runBlocking { ErrorReportJob(viewModel).invoke(this) }
        val state = viewModel.state.value
        assertNull(state.navigationTrigger)
        val code = state.registrationCode
        assertNotNull(code)
        assertTrue(AndroidKeyStoreStandIn.keys.containsKey("MIA_MAIN_CERT"))

        // registered, but no person behind it yet
        val before = runBlocking { MiaSdk.getUserState().fetchUserState() }
        assertEquals(NotRegisteredState::class.java.simpleName, before.getStateName())
        assertEquals(ConnectionMode.ONLINE, before.getQuality())

        Backend.shared.linkCode(code!!)!!.status = "setup"
        val after = runBlocking { MiaSdk.getUserState().fetchUserState() }
        assertEquals(SetupState::class.java.simpleName, after.getStateName())
    }
}
