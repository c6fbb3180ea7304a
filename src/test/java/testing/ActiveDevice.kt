package testing

import app.certificate.ActiveState
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import backend.Backend
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking

/**
 * Test helper: the SDK started against the backend stand-in on a device that registered through the SDK and whose
 * person the office made active. Returns the stand-in's record of the device.
 */
object ActiveDevice {
    fun start(): Backend.Device {
        // a fresh phone: no keys left by earlier tests (the Keystore stand-in lives as long as the test run)
        AndroidKeyStoreStandIn.keys.clear()
        RegisteredDevice.startSdk()
        val user = RegisteredDevice.registerAndLink("active")
        check(runBlocking { MiaSdk.getUserState().fetchUserState() } is ActiveState) { "the stand-in does not see an active device" }
        return Backend.shared.devices.first { it.user == user }
    }

    /** The next test starts on a fresh phone (see RegisteredDevice.forget). */
    fun stop() = RegisteredDevice.forget()
}
