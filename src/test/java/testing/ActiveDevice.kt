package testing

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.applock.AppLockKeyStore
import app.certificate.ActiveState
import app.sdk.MiaSdk
import app.sdk.SdkStatus
import app.security.cert.CsrGenerator
import backend.Backend
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

/**
 * Test helper: the SDK started against the backend stand-in as a device that registered and finished its setup
 * (no SDK code registers a device yet, so the stand-in signs the CSR of the app's main key directly and the
 * certificate is stored under MIA_MAIN_CERT, as registration would). Returns the stand-in's record of the device.
 */
object ActiveDevice {
    fun start(): Backend.Device {
        val backend = Backend.shared
        AndroidKeyStoreStandIn.install()
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app) }
        MiaSdk.initialize { }
        return runBlocking {
            withTimeout(20_000) { MiaSdk.stateFlowReadOnly.first { it.initState == SdkStatus.Initialized } }
            val keyStore = GlobalContext.get().get<AppLockKeyStore>()
            val (device, certificate) = backend.enrolActive(CsrGenerator().generateCsr(keyStore.getKeyPair()))
            keyStore.storeCertificate("MIA_MAIN_CERT", certificate)
            check(MiaSdk.getUserState().fetchUserState() is ActiveState) { "the stand-in does not see an active device" }
            device
        }
    }

    /** Forgets the device's keys and Koin again (the Keystore stand-in lives as long as the test run), so later tests start on a fresh phone. */
    fun stop() {
        AndroidKeyStoreStandIn.keys.clear()
        org.koin.core.context.stopKoin()
    }
}
