package minerix

import android.app.Application
import android.net.Uri
import app.consent.SaveUriString
import app.sdk.MiaSdk
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ActiveDevice
import testing.loopMainUntil
import testing.whileMainLoops

/** Job 30: a deep link starts an OIDC session, registers a one-time token for it and polls its status until the redirect. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OidcDeepLinkTest {
    @After
    fun leave() = ActiveDevice.stop()

    @Test
    fun aDeepLinkEndsInTheRelyingPartysRedirect() {
        ActiveDevice.start()
        val backend = Backend.shared
        whileMainLoops { SaveUriString(Uri.parse("https://app.example/login?session=abc&client=rp")) }
        val flow = MiaSdk.getCertificates()
        loopMainUntil { flow.resultFlow.value.let { it is OidcStateRedirect || it is OidcStateError } }
        val session = backend.oidcSessions.values.last()
        assertEquals(OidcStateRedirect(session.redirectUri), flow.resultFlow.value)
        assertEquals("session=abc&client=rp", session.query)
        assertEquals(backend.oneTimeTokens.last(), session.token)
        // pending twice, then done
        assertEquals(3, session.polls)
    }
}
