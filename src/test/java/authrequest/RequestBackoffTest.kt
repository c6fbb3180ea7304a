package authrequest

import android.app.Application
import app.certificate.ActiveState
import app.sdk.MiaSdk
import backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ActiveDevice
import testing.inVirtualTime

/** The poller's backoff: with nothing pending it polls at once, then waits 500 ms, doubling, and gives up once the wait reaches 30 s. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestBackoffTest {
    @After
    fun leave() = ActiveDevice.stop()

    @Test
    fun emptyPollsBackOffUntilTheLongestWait() {
        ActiveDevice.start()
        val backend = Backend.shared
        val repository = MiaSdk.getSessionStore().authRequests.value
        val polls = backend.requestPolls.size
        val waited = inVirtualTime { repository.handle(ActiveState()) }
        // waits 0, 500, 1000, 2000, 4000, 8000, 16000 ms before the seven polls; the next wait (32 s) is past the limit
        assertEquals(7, backend.requestPolls.size - polls)
        assertEquals(31_500L, waited)
        assertNull(repository.requestFlow.value)
        // polling ended: the next active state may start it again
        assertNull(repository.pendingState)
    }
}
