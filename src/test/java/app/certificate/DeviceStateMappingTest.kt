package app.certificate

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Job 6's rule: the stored state name (CertificateManager keeps it in its settings and falls back on
 * it when the backend cannot be asked) maps back to its state, whatever the case; a state read
 * from the backend is online until it is taken offline.
 */
class DeviceStateMappingTest {
    @Test
    fun storedNamesMapBackToTheirStates() {
        val states = listOf(NotRegisteredState(), SetupState(), ActiveState(), SuspendedState(), TerminatedState(), DeactivatedState())
        for (state in states) {
            assertEquals(state.getStateName(), DeviceStateCompanion.fromString(state.getStateName().lowercase())!!.getStateName())
        }
        assertNull(DeviceStateCompanion.fromString(UnknownState().getStateName()))
    }

    @Test
    fun aStateFromTheBackendIsOnlineUntilTakenOffline() {
        val state = ActiveState()
        assertEquals(ConnectionMode.ONLINE, state.getQuality())
        state.goOffline()
        assertEquals(ConnectionMode.OFFLINE, state.getQuality())
    }
}
