package app.certificate

import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import backend.Backend
import keystore.AndroidKeyStoreStandIn
import li.llv.eidli.MainActivity
import li.llv.eidli.R
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.ComposeTests
import testing.StandIns
import testing.ActiveApp
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit

/**
 * Job 7 in the running app (MainActivity under MiaLieApplication, started as app/navigation/AppStartTest starts it): an
 * active person's app is open on the dashboard when the backend stand-in asks for a certificate renewal. The SDK's update
 * loop renews by itself: a new certificate under MIA_MAIN_CERT, acknowledged, the old one revoked at the stand-in and
 * gone from the phone, and the app's next round reaches the stand-in with the new one.
 * Runs in the JVM that pom.xml gives the app start (the name's pattern).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    val rule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val chain: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            ComposeTests.ignoreOtherCoroutineFailures()
            prepare()
        }
        override fun finished(description: Description) = RegisteredDevice.forget()
    }).around(rule)

    private lateinit var device: Backend.Device

    /** An active person with the app lock and notifications set up at an earlier start, so the start ends on the dashboard. */
    private fun prepare() {
        val user = ActiveApp.prepare()
        device = Backend.shared.devices.first { it.user == user }
    }

    private val server get() = Backend::class.java.getDeclaredField("server").apply { isAccessible = true }.get(Backend.shared) as MockWebServer
    private fun mainCertificate() = AndroidKeyStoreStandIn.keys.getValue("MIA_MAIN_CERT").chain!!.first() as X509Certificate
    private fun waitUntil(done: () -> Boolean) = rule.waitUntil(30_000) { rule.waitForIdle(); done() }

    @Test
    fun theOpenAppRenewsItsCertificateWhenTheBackendAsks() {
        ComposeTests.answerLockPrompt(rule)
        val dashboard = rule.activity.getString(R.string.dashboard_documents_button)
        waitUntil { rule.onAllNodesWithText(dashboard).fetchSemanticsNodes().isNotEmpty() }
        val old = mainCertificate().serialNumber
        val oldAlias = MiaSdk.getUserState().settings.clientCertificateAlias!!
        device.updateSteps += "certificateNeedsRenewal"

        // revoked at the stand-in, the old key, its copy and the new certificate's temporary entry are gone from the phone
        waitUntil { old !in Backend.shared.devicesBySerial && listOf("TEMP_NEW_MIA_SDK_CERT", "TEMP_OLD_MIA_SDK_CERT", oldAlias).none { it in AndroidKeyStoreStandIn.keys } }
        val renewed = mainCertificate().serialNumber
        assertNotEquals(old, renewed)
        assertEquals(device, Backend.shared.devicesBySerial[renewed])
        assertNotEquals(oldAlias, MiaSdk.getUserState().settings.clientCertificateAlias)
        // the app keeps working: its next round asks for the user state with the renewed certificate, on the dashboard
        waitUntil {
            generateSequence { server.takeRequest(0, TimeUnit.MILLISECONDS) }.any { request ->
                request.path!!.endsWith("users/status") && (request.handshake?.peerCertificates?.first() as X509Certificate?)?.serialNumber == renewed
            }
        }
        assertFalse(rule.onAllNodesWithText(dashboard).fetchSemanticsNodes().isEmpty())
    }
}
