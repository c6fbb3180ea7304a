package app.certificate

import android.app.Application
import app.exceptions.RevocationException
import app.registration.RegisteredDevice
import app.sdk.KoinScopeHolder
import app.sdk.MiaSdk
import app.sdk.UpdateLoopController
import app.security.cert.CertificateLoader2
import backend.Backend
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

/**
 * The rules jobs 6 and 7 rest on, through CertificateManager and CertificateLoader2 against the backend stand-in:
 * when a device certificate is renewed or counts as out of date, and how error answers of the backend end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificateRulesTest {
    private lateinit var user: Backend.User

    @Before
    fun activeDevice() {
        RegisteredDevice.startSdk()
        user = RegisteredDevice.registerAndLink("active")
        // the checks here are the test's own: the SDK's update loop, which runs one every 10 s, stays out of them
        KoinScopeHolder.INSTANCE.scope.get<UpdateLoopController>().setUpdateLoopActive(false)
    }

    @After
    fun forget() = RegisteredDevice.forget()

    private fun mainCertificate() = AndroidKeyStoreStandIn.keys.getValue("MIA_MAIN_CERT").chain!!.first() as X509Certificate
    private fun device() = Backend.shared.devicesBySerial.getValue(mainCertificate().serialNumber)
    private fun check() = runBlocking { MiaSdk.getUserState().checkCertificateAndUpdateIfNeeded() }

    @Test
    fun theCertificateIsRenewedOnlyWhenTheBackendAsksForIt() {
        val first = mainCertificate().serialNumber
        // no update step: up to date, the same certificate stays
        assertTrue(check().isSuccess)
        assertEquals(first, mainCertificate().serialNumber)
        // the backend's "needs extension" step (its certificate nears its end) renews it like a renewal step
        device().updateSteps += "certificateNeedsExtension"
        val renewed = check()
        assertTrue(renewed.exceptionOrNull()?.toString(), renewed.isSuccess)
        assertNotEquals(first, mainCertificate().serialNumber)
        // the stand-in's certificate serial is the id the renewal hands back
        assertEquals(mainCertificate().serialNumber.toString(), renewed.getOrNull())
    }

    @Test
    fun aCertificateOutsideItsValidityIsNotTakenAsAttested() {
        val loader = KoinScopeHolder.INSTANCE.scope.get<CertificateLoader2>(CertificateLoader2::class)
        // in date: read (the stand-in's certificate carries no holder extension)
        assertTrue(runBlocking { loader.loadCertificate() } is NotAttestedCertificate)
        val key = AndroidKeyStoreStandIn.keys.getValue("MIA_MAIN_CERT").key
        val now = System.currentTimeMillis()
        val day = TimeUnit.DAYS.toMillis(1)
        for ((from, until) in listOf(now - 2 * day to now - 1_000, now + day to now + 2 * day)) {
            val outOfDate = HeldCertificate.Builder().validityInterval(from, until).build().certificate
            AndroidKeyStoreStandIn.keys["MIA_MAIN_CERT"] = AndroidKeyStoreStandIn.Entry(key, arrayOf(outOfDate))
            assertSame(AttestationStatus.notStarted, runBlocking { loader.loadCertificate() })
        }
    }

    @Test
    fun errorAnswersOfTheBackend() {
        // 404 on revocation (an unknown token): a RevocationException, and the device keeps its certificate
        val serial = mainCertificate().serialNumber
        AndroidKeyStoreStandIn.keys["TEMP_OLD_MIA_SDK_CERT"] = AndroidKeyStoreStandIn.keys.getValue("MIA_MAIN_CERT")
        val revoked = runBlocking { MiaSdk.getUserState().revokeOldCertificate("unknown-token") }
        assertTrue(revoked.exceptionOrNull()?.toString(), revoked.exceptionOrNull() is RevocationException)
        assertEquals(serial, mainCertificate().serialNumber)
        assertFalse(AndroidKeyStoreStandIn.keys.containsKey("TEMP_OLD_MIA_SDK_CERT"))
        // 403 on the user status (the backend no longer knows this certificate): terminated, as told online
        Backend.shared.devicesBySerial.remove(serial)
        val state = runBlocking { MiaSdk.getUserState().fetchUserState() }
        assertEquals(TerminatedState::class.java.simpleName, state.getStateName())
        assertEquals(ConnectionMode.ONLINE, state.getQuality())
    }
}
