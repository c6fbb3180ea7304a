package app.registration

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import app.certificate.ConnectionMode
import app.certificate.NotRegisteredState
import app.certificate.SetupState
import androidx.datastore.preferences.core.edit
import app.common.dataStore
import app.lock.ErrorReportJob
import app.lock.RegistrationViewModel
import app.sdk.MiaSdk
import app.sdk.SdkStatus
import backend.Backend
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Job 10: on the registration screen a fresh device registers (POST registrations with its CSR, the
 * certificate kept under MIA_MAIN_CERT) and shows the code (GET registrations/tokens) that links it
 * to its person; once the office links the code and opens the setup, the device is in Setup.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceRegistrationTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            Backend.shared
            AndroidKeyStoreStandIn.install()
        }
    }

    @After
    fun forgetDevice() {
        // the next test starts on a fresh phone: no device certificate, no saved code
        AndroidKeyStoreStandIn.keys.remove("MIA_MAIN_CERT")
        runBlocking { ApplicationProvider.getApplicationContext<Context>().dataStore.edit { it.clear() } }
        stopKoin()
    }

    @Test
    fun aFreshDeviceRegistersAndShowsItsCode() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the phone is on Wi-Fi
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) })
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app) }
        MiaSdk.initialize { }
        runBlocking { withTimeout(20_000) { MiaSdk.stateFlowReadOnly.first { it.initState == SdkStatus.Initialized } } }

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
