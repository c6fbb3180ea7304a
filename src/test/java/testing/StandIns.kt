package testing

import backend.Backend
import keystore.AndroidKeyStoreStandIn
import org.koin.core.context.stopKoin

/**
 * Test helper for a test class's set-up: the backend stand-in (stubs/) serving and the Android Keystore stand-in
 * installed, and no Koin left running by an earlier test class (the application each test starts starts its own).
 */
object StandIns {
    fun install() {
        stopKoin()
        Backend.shared
        AndroidKeyStoreStandIn.install()
    }
}
