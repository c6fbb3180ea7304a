package app.certificate

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.sdk.MiaSdk
import app.sdk.SdkStatus
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.StandIns

/** Job 6: the SDK started against the backend stand-in tells the device and user state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserStateTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    @Test
    fun aFreshInstallWithoutDeviceCertificateIsNotRegistered() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Koin has one global context for the JVM, and startKoin throws if one is already running,
        // so it starts only when no earlier test has started it.
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app) }
        MiaSdk.initialize { }
        // The migration that ends the start runs in the background: it reaches Initialized.
        val sdkState = runBlocking { withTimeout(20_000) { MiaSdk.stateFlowReadOnly.first { it.initState == SdkStatus.Initialized } } }
        assertEquals(SdkStatus.Initialized, sdkState.initState)
        // This device has no certificate, so fetchUserState falls back to NotRegisteredState, and
        // that state reads as OFFLINE.
        val state = runBlocking { MiaSdk.getUserState().fetchUserState() }
        assertEquals(NotRegisteredState::class.java.simpleName, state.getStateName())
        assertEquals(ConnectionMode.OFFLINE, state.getQuality())
        // Job 7's rule: without a device certificate there is nothing to renew, and no request goes out.
        val renewal = runBlocking { MiaSdk.getUserState().checkCertificateAndUpdateIfNeeded() }
        // A success that holds null means the check finished without error and produced no renewed
        // certificate.
        assertTrue(renewal.isSuccess)
        assertNull(renewal.getOrNull())
    }

    @Test
    fun aLinkedDeviceHasTheStateTheBackendGives() {
        app.registration.RegisteredDevice.startSdk()
        val user = app.registration.RegisteredDevice.registerAndLink("linked")
        try {
            // Each backend status string is paired with the state class it must produce, and
            // "linked" must also give NotRegisteredState; the user's status is changed in place
            // before each fetch.
            mapOf(
                "linked" to NotRegisteredState::class, "setup" to SetupState::class, "active" to ActiveState::class,
                "suspended" to SuspendedState::class, "terminated" to TerminatedState::class, "deactivated" to DeactivatedState::class,
            ).forEach { (status, expected) ->
                user.status = status
                val state = runBlocking { MiaSdk.getUserState().fetchUserState() }
                // The status string is the assertion message, so a failure names the status that
                // mapped wrongly.
                assertEquals(status, expected.java.simpleName, state.getStateName())
                assertEquals(status, ConnectionMode.ONLINE, state.getQuality())
            }
        } finally {
            // The finally block runs forget even when an assertion fails, so the linked device
            // does not carry over into later tests.
            app.registration.RegisteredDevice.forget()
        }
    }
}
