package authrequest

import android.app.Application
import app.certificate.ActiveState
import app.sdk.MiaSdk
import backend.Backend
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ActiveDevice
import testing.whileMainLoops

/** Job 29: while the device is active the app long-polls the backend and publishes the approval request it gets. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RequestPollingTest {
    @After
    fun leave() = ActiveDevice.stop()

    @Test
    fun aPendingRequestReachesTheRequestFlow() {
        ActiveDevice.start()
        val backend = Backend.shared
        val user = backend.devices.last().user!!
        backend.addRequest(user, 4711, "Relying party")
        val repository = MiaSdk.getSessionStore().authRequests.value
        val polls = backend.requestPolls.size
        whileMainLoops { repository.handle(ActiveState()) }
        val request = repository.requestFlow.value!!
        assertEquals(4711L, request.id)
        assertEquals("Relying party", request.clientName)
        // one long poll, with the longest wait as its timeout
        assertEquals(listOf(repository.maxDelayMs), backend.requestPolls.drop(polls))
    }
}
