package app.behaviour

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import app.common.readPreference
import app.certificate.ActiveState
import app.registration.RegisteredDevice
import app.sdk.MiaSdk
import backend.Backend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import li.llv.eidli.utils.MiaFirebaseMessagingService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.loopMainUntil
import testing.whileMainLoops
import testing.withViewModel

/**
 * Job 27's token rules: a new token (onNewToken -> registerPushToken) reaches the backend only while the device is
 * active and is recorded under FCM_TOKEN either way, so the same token is not sent again; a token the backend did not
 * take leaves FCM_TOKEN_REGISTERED false and PushTokenViewModel.registerDevice tries it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushTokenRulesTest {
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun forget() = RegisteredDevice.forget()

    private fun stored(key: String) = runBlocking { context.readPreference(stringPreferencesKey(key), "").first() }
    private fun registered() = runBlocking { context.readPreference(booleanPreferencesKey("FCM_TOKEN_REGISTERED"), false).first() }

    /** The device this phone registered at the stand-in, still without a person. */
    private fun registeredDevice(): Pair<Backend.Device, String> {
        RegisteredDevice.startSdk()
        val code = runBlocking { MiaSdk.getIdentity().registerDevice() }.getOrThrow()!!.value
        return Backend.shared.codes[code]!!.device to code
    }

    /** The messaging service takes its dispatchers from the app's own Koin module, as under MiaLieApplication. */
    private fun newToken(token: String) {
        org.koin.core.context.loadKoinModules(app.di.DefaultItems.defaults)
        val service = Robolectric.buildService(MiaFirebaseMessagingService::class.java).create().get()
        service.onNewToken(token)
        loopMainUntil { stored("FCM_TOKEN") == token }
    }

    @Test
    fun aNewTokenIsSentOnlyWhileTheDeviceIsActiveAndOnlyOnce() {
        val (device, code) = registeredDevice()
        // the start screen keeps the SDK's device state watched while the app runs (AppStartFlowsKt.feedDeviceState)
        val watcher = CoroutineScope(Dispatchers.Default).launch { MiaSdk.getUserState().deviceUpdateStateHolder.collect { } }
        newToken("token-a")
        // not even tried: FCM_TOKEN_REGISTERED is never written (a refused try would write false)
        assertTrue(runBlocking { context.readPreference(booleanPreferencesKey("FCM_TOKEN_REGISTERED"), true).first() })

        Backend.shared.linkCode(code)!!.status = "active"
        runBlocking { MiaSdk.getUserState().fetchUserState() }
        loopMainUntil { MiaSdk.getUserState().deviceUpdateStateHolder.value is ActiveState }
        newToken("token-a") // the same token again: already recorded, not sent
        assertNotEquals("token-a", device.pushToken)

        newToken("token-b")
        loopMainUntil { registered() }
        assertEquals("token-b", device.pushToken)
        watcher.cancel()
    }

    @Test
    fun aTokenTheBackendRefusedIsTriedAgain() {
        val (device, code) = registeredDevice()
        withViewModel<PushTokenViewModel, Unit> { viewModel ->
            // no person behind the device yet: the backend refuses the token
            whileMainLoops { viewModel.registerDevice("token-c") }
            // recorded as not registered (false written, not just absent)
            assertFalse(runBlocking { context.readPreference(booleanPreferencesKey("FCM_TOKEN_REGISTERED"), true).first() })

            Backend.shared.linkCode(code)!!.status = "active"
            whileMainLoops { viewModel.registerDevice("token-c") }
        }
        assertEquals("token-c", device.pushToken)
        assertTrue(registered())
    }
}
