/*
 * Exercises the OIDC deep-link handling of MiaSdk.getCertificates() against Backend.shared, with
 * an active device started in each test and stopped after it. One test shows that links without a
 * query, or that fail to parse as a URI, end in an OidcStateError carrying a FlowException and
 * create no backend session. The other holds the backend pending and runs the status poller on a
 * test dispatcher in virtual time. It expects a RequestTimeoutException after 60 polls 500 ms
 * apart.
 */
package minerix

import android.app.Application
import app.sdk.MiaSdk
import app.settings.SettingsService
import backend.Backend
import errors.FlowException
import errors.RequestTimeoutException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ActiveDevice
import testing.inVirtualTime

/** The rules of the OIDC login from a link: which links start a session, and how long the status is polled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OidcRulesTest {
    /**
     * Runs after every test, passed or failed, so the next test starts a fresh active device.
     */
    @After
    fun leave() = ActiveDevice.stop()

    @Test
    fun aLinkWithoutAQueryOrThatIsNoUriStartsNoSession() {
        ActiveDevice.start()
        val backend = Backend.shared
        // Counted before the links are handled, so sessions left by earlier tests do not affect
        // the final comparison.
        val sessions = backend.oidcSessions.size
        val flow = MiaSdk.getCertificates()
        // The second link has an unescaped space in its path, which a URI does not allow.
        for (link in listOf("https://app.example/login", "https://app.example/log in?session=abc")) {
            runBlocking { flow.handleDeepLink(link) }
            val state = flow.resultFlow.value
            assertTrue(link, state is OidcStateError && state.error is FlowException)
        }
        assertEquals(sessions, backend.oidcSessions.size)
    }

    @Test
    fun aStatusStillPendingAfterSixtyPollsIsATimeout() {
        ActiveDevice.start()
        val backend = Backend.shared
        // 1,000 pending answers is more than the 60 polls made, so every status stays pending.
        backend.oidcPendingPolls = 1_000
        val flow = MiaSdk.getCertificates()
        try {
            // The block's result is compared below with virtual milliseconds: 60 polls times 500
            // ms gives 30,000.
            val waited = inVirtualTime { testDispatcher ->
                // the status poller runs on the SDK's dispatcher: here the test's, so its waits take no real time
                flow.scope.declare<SettingsService>(object : SettingsService {
                    override val dispatcher: CoroutineDispatcher = testDispatcher
                })
                flow.handleDeepLink("https://app.example/login?session=abc")
                // The `!!` requires `handleDeepLink` to have started the polling job by the time
                // it returns; `join` then waits until polling gives up.
                flow.pollingJob!!.join()
            }
            val state = flow.resultFlow.value
            assertTrue("$state", state is OidcStateError && state.error is RequestTimeoutException)
            assertEquals(60, backend.oidcSessions.values.last().polls)
            assertEquals(60 * 500L, waited)
        } finally {
            // Restores the usual two pending polls even when an assertion above failed, since the
            // backend object is shared with later tests.
            backend.oidcPendingPolls = 2
        }
    }
}
