package app.registration

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.card2.DeviceRegisterUiState
import app.card2.DeviceRegisterViewModel
import app.card2.ShowErrorEvent
import app.card2.ShowSuccessEvent
import app.card2.StateSyncJob
import app.error2.AppErrorType
import app.lock.ErrorReportJob
import app.lock.ErrorState
import app.lock.RegistrationViewModel
import app.common.ViewModelEffect
import app.registration.RegisteredDevice.errorShown
import testing.loopMainUntil
import androidx.compose.runtime.mutableStateOf
import app.behaviour.PushTokenViewModel
import app.certificate.SetupState
import app.navigation.StartupRouter
import applock.KeyStatus
import app.sdk.MiaSdk
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.UUID

/**
 * Jobs 10 and 11, the code checks and error answers: a code already used (the backend no longer knows it) shows the
 * code's error and clears the code but keeps the password; any other refusal (the new device already holds an eID)
 * shows the general switch error and keeps both; offline, the switch and the registration each show their own
 * network error without asking the backend; a code request the backend refuses (it no longer knows this device's
 * certificate) shows the registration error over registration_selection, and so does, at the start, a linked device
 * whose setup asks for no password.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RegistrationErrorRulesTest {
    @After
    fun forget() = RegisteredDevice.forget()

    /** Another phone shows a code at the stand-in: a new one registered without a person, or one that holds an eID ([withEid]). */
    private fun codeOfAnotherPhone(withEid: Boolean = false): String = with(Backend.shared) {
        synchronized(this) {
            val user = Backend.User(UUID.randomUUID().toString(), "active", "Secret123").also { it.setupSteps.clear(); users += it }
            val other = Backend.Device(UUID.randomUUID().toString(), "Other phone", "maker").also { if (withEid) it.user = user; devices += it }
            UUID.randomUUID().toString().take(8).also { codes[it] = Backend.Code(other, System.currentTimeMillis() + 600_000) }
        }
    }

    private fun submit(code: String, password: String): DeviceRegisterUiState {
        val viewModel = DeviceRegisterViewModel()
        viewModel.uiState.value = DeviceRegisterUiState(null, code, password, true)
        runBlocking { StateSyncJob(viewModel).run() }
        return viewModel.uiState.value as DeviceRegisterUiState
    }

    @Test
    fun aUsedCodeAndAnyOtherRefusalShowTheirOwnErrors() {
        RegisteredDevice.startSdk()
        RegisteredDevice.registerAndLink("active").also { it.password = "Secret123"; it.setupSteps.clear() }
        // the other phone already holds an eID: the backend refuses to move another one onto it
        val refused = submit(codeOfAnotherPhone(withEid = true), "Secret123")
        assertEquals(AppErrorType.ErrorA05DSE, (refused.navigationTrigger as ShowErrorEvent).errorType)
        assertEquals("Secret123", refused.password)
        assertTrue(refused.registrationCode != null && refused.submitEnabled)

        val code = codeOfAnotherPhone()
        assertTrue(submit(code, "Secret123").navigationTrigger is ShowSuccessEvent)

        val again = submit(code, "Secret123")
        assertEquals(AppErrorType.ErrorA12DSE, (again.navigationTrigger as ShowErrorEvent).errorType)
        assertEquals(null, again.registrationCode)
        assertEquals("Secret123", again.password)
    }

    @Test
    fun offlineTheSwitchAndTheRegistrationShowTheirNetworkErrors() {
        RegisteredDevice.startSdk()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val devicesBefore = Backend.shared.devices.size

        val switch = submit(codeOfAnotherPhone(), "Secret123")
        assertEquals(AppErrorType.ErrorA01NTW, (switch.navigationTrigger as ShowErrorEvent).errorType)
        assertTrue(switch.submitEnabled)

        val registration = RegistrationViewModel()
        runBlocking { ErrorReportJob(registration).invoke(this) }
        assertEquals(AppErrorType.ErrorA02NTW, (registration.state.value.navigationTrigger as ErrorState).errorTypeKey)
        assertEquals(devicesBefore + 1, Backend.shared.devices.size) // only the other phone came in
    }

    @Test
    fun aRefusedCodeRequestShowsTheRegistrationError() {
        RegisteredDevice.startSdk()
        runBlocking { MiaSdk.getIdentity().registerDevice() }.getOrThrow()
        with(Backend.shared) { synchronized(this) { devicesBySerial.values.remove(devices.last()) } }

        // the QR code screen's effect asks for the code, as the app's registration_qr_code destination does
        val viewModel = RegistrationViewModel()
        val nav = RegisteredDevice.navigation("registration_selection", "registration_qr_code") { ViewModelEffect.Effect(it, viewModel) }
        nav.navigate("registration_qr_code")
        loopMainUntil { nav.errorShown != null }
        assertEquals(AppErrorType.ErrorA03RBE.name, nav.errorShown)
        assertEquals("registration_selection", nav.previousBackStackEntry?.destination?.route)
        assertEquals(null, viewModel.state.value.registrationCode)
    }

    @Test
    fun aSetupWithoutAPasswordStepShowsTheRegistrationError() {
        RegisteredDevice.startSdk()
        RegisteredDevice.registerAndLink("setup").setupSteps.remove("PASSWORD")
        val nav = RegisteredDevice.navigation("app_start_loading") {}
        val app = ApplicationProvider.getApplicationContext<Application>()
        runBlocking {
            StartupRouter(false, true, KeyStatus.Initialized, app, nav, mutableStateOf(SetupState()), PushTokenViewModel(), mutableStateOf(emptyList<Any>()))()
        }
        assertEquals(AppErrorType.ErrorA03RBE.name, nav.errorShown)
    }
}
