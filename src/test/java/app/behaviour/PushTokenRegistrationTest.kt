/*
 * Starts an active device through ActiveDevice, then asks PushTokenViewModel to register a token
 * inside withViewModel while the main looper runs, and reads FCM_TOKEN_REGISTERED with false as
 * its default.
 */
package app.behaviour

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.common.readPreference
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ActiveDevice
import testing.whileMainLoops
import testing.withViewModel

/** Job 27: an active device hands its push token to the backend (POST notifications/setup) and records that it did. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushTokenRegistrationTest {
    /**
     * Stops the active device after each test.
     */
    @After
    fun leave() = ActiveDevice.stop()

    @Test
    fun theTokenReachesTheBackendAndIsMarkedRegistered() {
        val device = ActiveDevice.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val registered = withViewModel<PushTokenViewModel, Boolean> { viewModel ->
            whileMainLoops {
                viewModel.registerDevice("fcm-token-1")
                // The default is false, so true comes back only if registering wrote it.
                context.readPreference(booleanPreferencesKey("FCM_TOKEN_REGISTERED"), false).first()
            }
        }
        // The backend's record for the device must now hold the token.
        assertEquals("fcm-token-1", device.pushToken)
        assertTrue(registered)
    }
}
