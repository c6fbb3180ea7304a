package app.certificate

import android.app.Application
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import backend.Backend
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.cert.X509Certificate

/**
 * Job 7: when the backend asks an active device to renew its certificate, the SDK sends a new CSR,
 * keeps the new certificate under MIA_MAIN_CERT, acknowledges it and revokes the old one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CertificateRenewalTest {
    @After
    fun forget() = RegisteredDevice.forget()

    private fun mainCertificate() = AndroidKeyStoreStandIn.keys.getValue("MIA_MAIN_CERT").chain!!.first() as X509Certificate

    @Test
    fun aRenewalRequestReplacesAndRevokesTheCertificate() {
        RegisteredDevice.startSdk()
        RegisteredDevice.registerAndLink("active")
        val old = mainCertificate().serialNumber
        val oldAlias = MiaSdk.getUserState().settings.clientCertificateAlias!!
        val device = Backend.shared.devicesBySerial.getValue(old)
        device.updateSteps += "certificateNeedsRenewal"

        val result = runBlocking { MiaSdk.getUserState().checkCertificateAndUpdateIfNeeded() }
        assertTrue(result.exceptionOrNull()?.toString(), result.isSuccess)
        val renewed = mainCertificate().serialNumber
        assertNotEquals(old, renewed)
        assertEquals(device, Backend.shared.devicesBySerial[renewed])
        assertFalse(Backend.shared.devicesBySerial.containsKey(old))
        assertFalse(AndroidKeyStoreStandIn.keys.containsKey("TEMP_NEW_MIA_SDK_CERT"))
        // once revoked, the old key and its copy are gone from the phone too
        assertFalse(AndroidKeyStoreStandIn.keys.containsKey("TEMP_OLD_MIA_SDK_CERT"))
        assertFalse(AndroidKeyStoreStandIn.keys.containsKey(oldAlias))
        assertNotEquals(oldAlias, MiaSdk.getUserState().settings.clientCertificateAlias)
        // the renewed certificate is the one the calls now use
        assertEquals(ActiveState::class.java.simpleName, runBlocking { MiaSdk.getUserState().fetchUserState() }.getStateName())
    }
}
