/*
 * Runs six scanned strings in turn through the scanner's two effects, all with one view model.
 * CertificateValidationTask sets the view model's state from the scanned text.
 * AuthenticityVerifyCollector, built from that state, passes any navigation trigger on to a
 * recording callback. For each case the test checks what was navigated to, whether inProgress is
 * still true, and that the trigger is null again, so the shared view model goes into the next case
 * with nothing pending. Tokens are built from an issuer-signed device certificate or a self-signed
 * "stranger" one.
 */
package app.authenticity

import android.app.Application
import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.navigation.JwtValidationResult
import backend.IssuerCa
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.crypto.ECDSASigner
import com.nimbusds.jose.util.Base64
import com.nimbusds.jose.util.Base64URL
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.SignedJWT
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import okhttp3.tls.HeldCertificate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.interfaces.ECPrivateKey
import java.util.Date

/**
 * Job 36: a scanned authenticity QR (a JWT carrying a device certificate in x5c) runs through the
 * scanner route's two effects: CertificateValidationTask checks it against the asset
 * intermediate_certificate.pem, AuthenticityVerifyCollector hands the result to the navigation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticityVerifyTest {
    @Before
    fun koin() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        stopKoin()   // a fresh Koin for this app instance (an earlier test may have left one running)
        // Only a Context is bound; the view model is built directly by the test.
        startKoin { modules(module { single<Context> { context } }) }
    }

    @After
    fun stop() = stopKoin()

    private val issuer = HeldCertificate.decode(IssuerCa.PEM)
    /**
     * Signed by the issuer, so a chain back to the issuer exists.
     */
    private val device = HeldCertificate.Builder().ecdsa256().signedBy(issuer).commonName("device").build()
    /**
     * Built without signedBy, so it is self-signed and has no link to the issuer.
     */
    private val stranger = HeldCertificate.Builder().ecdsa256().commonName("stranger").build()

    /**
     * cert goes into x5c and signer's key signs, which lets one case carry the device certificate
     * with a stranger's signature. A negative expiresIn gives a past expiry: -60,000 ms means it
     * expired a minute ago.
     */
    private fun token(cert: HeldCertificate, signer: HeldCertificate, expiresIn: Long): String {
        val header = JWSHeader.Builder(JWSAlgorithm.ES256).x509CertChain(listOf(Base64.encode(cert.certificate.encoded))).build()
        val now = System.currentTimeMillis()
        val claims = JWTClaimsSet.Builder().issueTime(Date(now - 120_000)).expirationTime(Date(now + expiresIn)).build()
        return SignedJWT(header, claims).apply { sign(ECDSASigner(signer.keyPair.private as ECPrivateKey)) }.serialize()
    }

    @Test
    fun aScannedTokenIsCheckedAgainstTheIssuer() = runBlocking {
        val viewModel = AuthenticityVerifyViewModel()
        val valid = token(device, device, 300_000)
        // A JWS compact serialization splits into header, payload and signature.
        val parts = valid.split(".")
        // A new payload with iat and exp in seconds is put between the original header and
        // signature, so the signature no longer covers the payload.
        val tampered = parts[0] + "." + Base64URL.encode(
            """{"iat":${System.currentTimeMillis() / 1000 - 120},"exp":${System.currentTimeMillis() / 1000 + 9_000}}"""
        ) + "." + parts[2]
        val cases = listOf(
            valid to JwtValidationResult.ValidJwt,
            tampered to JwtValidationResult.InvalidJwt,
            token(device, device, -60_000) to JwtValidationResult.ExpiredJwt,
            token(stranger, stranger, 300_000) to JwtValidationResult.InvalidJwt,   // a certificate the issuer never signed
            token(device, stranger, 300_000) to JwtValidationResult.InvalidJwt,     // signed with another key
            "not a token" to null,                                                  // JwtError: the check just ends
        )
        for ((scanned, expected) in cases) {
            // Fresh for each case, so one case's navigation or flag cannot leak into the next.
            val navigated = mutableListOf<JwtValidationResult>()
            val inProgress = mutableStateOf(true)
            // Runs the task in the runBlocking scope, so it has finished before the collector
            // reads uiState.
            CertificateValidationTask(mutableStateOf(scanned), viewModel).invoke(this)
            // The collector sees the state as it stands after the task.
            val collector = AuthenticityVerifyCollector(mutableStateOf(viewModel.uiState.value), { r: Any? -> navigated += r as JwtValidationResult }, viewModel, inProgress, null)
            @Suppress("UNCHECKED_CAST")
            (collector as suspend CoroutineScope.() -> Unit)(this)
            // The scanned string is the failure message; for "not a token", listOfNotNull gives an
            // empty list, so nothing may have navigated.
            assertEquals(scanned, listOfNotNull(expected), navigated)
            // Still true after a case that navigated, and false for the case that ends with no
            // result.
            assertEquals(expected != null, inProgress.value)
            assertEquals(null, (viewModel.uiState.value as AuthenticityVerifyUiState).navigationTrigger)
        }
    }
}
