/*
 * Builds a small NavHost with a "home" start and the two authenticity routes. Each route renders
 * DestinationContent(nav, n), cast to a four-argument function and called with the composable
 * scope, the back stack entry, the current composer and 0. The test navigates to the scanner,
 * types a freshly signed token into the only text field and presses continue. It then waits up to
 * ten seconds for the result route, checks the success title and expects Done to return to "home".
 * Koin is stopped and started again with the application Context and a factory for
 * AuthenticityVerifyViewModel.
 */
package app.authenticity

import android.app.Application
import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.navigation.AuthVerifyRoute
import app.navigation.DestinationContent
import backend.IssuerCa
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.crypto.ECDSASigner
import com.nimbusds.jose.util.Base64
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.SignedJWT
import li.llv.eidli.R
import okhttp3.tls.HeldCertificate
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.security.interfaces.ECPrivateKey
import java.util.Date
import testing.ComposeTests

/**
 * Job 36 through the routes as the app's graph builds them: authenticity_verify_scanner
 * (DestinationContent 1, the first commit's QrCodeScannerRoute with the code typed in) checks a
 * token the stand-in issuer's device certificate signed, leads to authenticity_verify_result
 * (DestinationContent 2, QrCodeScreens) with the Success texts, and Done leaves the check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AuthenticityScanRouteTest {
    val rule = createComposeRule()

    @get:Rule
    val chain: RuleChain = ComposeTests.chain(rule, { stopKoin() }) {
        // startKoin throws when a Koin application is already running, so any earlier one is
        // stopped first.
        stopKoin()
        // factory gives each lookup its own new AuthenticityVerifyViewModel.
        startKoin { modules(module { single<Context> { ApplicationProvider.getApplicationContext<Application>() }; factory { AuthenticityVerifyViewModel() } }) }
    }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<Application>().getString(id)

    /**
     * The device certificate is signed by the issuer from IssuerCa.PEM, and the JWS header carries
     * its DER bytes in x5c in standard Base64.
     */
    private fun validToken(): String {
        val issuer = HeldCertificate.decode(IssuerCa.PEM)
        val device = HeldCertificate.Builder().ecdsa256().signedBy(issuer).commonName("device").build()
        val header = JWSHeader.Builder(JWSAlgorithm.ES256).x509CertChain(listOf(Base64.encode(device.certificate.encoded))).build()
        val now = System.currentTimeMillis()
        // Issued two minutes back and expiring five minutes ahead; with now at 1,000,000 ms, iat
        // is 880,000 and exp is 1,300,000.
        val claims = JWTClaimsSet.Builder().issueTime(Date(now - 120_000)).expirationTime(Date(now + 300_000)).build()
        // Signed with the device key, so the signature matches the certificate in the header.
        return SignedJWT(header, claims).apply { sign(ECDSASigner(device.keyPair.private as ECPrivateKey)) }.serialize()
    }

    /**
     * Silences the unchecked casts of DestinationContent's result and of
     * AuthVerifyRoute.ARGUMENTS.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aTypedValidCodeLeadsToTheSuccessResultAndDoneLeaves() {
        // Assigned during the first composition and read only in runOnIdle and the waits after
        // that.
        lateinit var nav: NavHostController
        rule.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") { Text("home") }
                composable("authenticity_verify_scanner") { entry ->
                    (DestinationContent(nav, 1) as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, entry, currentComposer, 0)
                }
                // The placeholder in this pattern is what the destination check at the end of the
                // wait compares against.
                composable("authenticity_verify_result/{useCaseKeyArg}", AuthVerifyRoute.ARGUMENTS as List<NamedNavArgument>) { entry ->
                    (DestinationContent(nav, 2) as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, entry, currentComposer, 0)
                }
            }
        }
        // runOnIdle waits until the first composition has run and nav has been assigned before
        // navigating.
        rule.runOnIdle { nav.navigate("authenticity_verify_scanner") }
        rule.waitForIdle()
        // Text input fails unless exactly one node has a set-text action.
        rule.onNode(hasSetTextAction()).performTextInput(validToken())
        rule.onNodeWithText(text(R.string.screen_continue)).performSemanticsAction(SemanticsActions.OnClick)
        // Each poll calls waitForIdle so composition and navigation can move on; the route is
        // compared as its pattern, not with the key filled in.
        rule.waitUntil(10_000) { rule.waitForIdle(); nav.currentDestination?.route == "authenticity_verify_result/{useCaseKeyArg}" }
        rule.waitForIdle()
        rule.onNodeWithText(text(R.string.authenticity_result_success_title)).assertExists()
        rule.onNodeWithText(text(R.string.authenticity_result_done)).performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
        // Done must pop back to "home" rather than stay on the result route.
        assertEquals("home", nav.currentDestination?.route)
    }
}
