package app.authenticity

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.applock.AppLockKeyStore
import app.common.SettingsScreen
import app.sdk.KoinScopeHolder
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import app.security.jwt.CertificateJwtHandler
import app.security.jwt.JwtValidationResult
import backend.IssuerCa
import kotlinx.coroutines.runBlocking
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import testing.ComposeTests
import testing.StandIns

/**
 * Job 37: on the started SDK with its device certificate (issued by the stand-in issuer),
 * JwtRefreshViewModel makes the token the authenticity QR code shows: signed with the device key,
 * carrying the device certificate, valid for five minutes, and accepted by the check of job 36;
 * the authenticity_qr_code screen shows it as a QR code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JwtRefreshTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    /** Stops the SDK and Koin and empties the Keystore stand-in, so later tests start on a fresh, unregistered phone. */
    @After
    fun stop() = RegisteredDevice.forget()

    @Test
    fun myOwnTokenIsMadeFromTheDeviceCertificate() = runBlocking {
        RegisteredDevice.forget()   // a fresh Koin for this app instance (an earlier test may have left one running)
        startKoin { androidContext(ApplicationProvider.getApplicationContext<Application>()) }
        MiaSdk.initialize { }
        val keyStore = KoinScopeHolder.INSTANCE.scope.get<AppLockKeyStore>()
        val device = keyStore.getKeyPair()
        // what the backend hands the device at registration: its key certified by the issuer
        val certificate = HeldCertificate.Builder().keyPair(device).signedBy(HeldCertificate.decode(IssuerCa.PEM))
            .commonName("device").build().certificate
        keyStore.getKeyStore().setCertificateEntry("MIA_MAIN_CERT", certificate)

        val viewModel = JwtRefreshViewModel()
        var token = viewModel.jwt.value.jwt
        for (i in 0 until 100) {
            if (token != null) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
            token = viewModel.jwt.value.jwt
        }
        token!!
        val left = token.date.time - System.currentTimeMillis()
        assertTrue("expires in about five minutes: $left", left in 290_000..300_000)
        val issuer = ApplicationProvider.getApplicationContext<android.content.Context>().assets
            .open("intermediate_certificate.pem").use { CertificateFactory.getInstance("X.509").generateCertificate(it) as X509Certificate }
        assertEquals(JwtValidationResult.Valid, CertificateJwtHandler.verifyJwt(token.token, issuer))

        // the authenticity_qr_code route's screen shows it as a QR code
        ComposeTests.freeMainDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SettingsScreen.Screen(viewModel) {} }
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity.window.decorView)!!
        val described = root.semanticsOwner.getAllSemanticsNodes(false).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        assertTrue("$described", "Code ready" in described)
    }

    private fun composeRoot(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
}
