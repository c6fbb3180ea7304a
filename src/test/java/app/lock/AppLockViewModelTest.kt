package app.lock

import android.app.Application
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.sdk.MiaSdk
import applock.BiometricAuthType
import backend.Backend
import keystore.AndroidKeyStoreStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import state.AppLockState
import java.security.KeyStore

/** Job 15: on a phone with a strong PIN and biometrics, the setup offers both, stores the choice, makes the key and asks for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLockViewModelTest {
    companion object {
        @JvmStatic @BeforeClass fun standIns() {
            Backend.shared
            AndroidKeyStoreStandIn.install()
        }
    }

    /** The next test starts on a fresh phone: no keys, no saved preferences, no Koin. */
    @After
    fun forget() = app.registration.RegisteredDevice.forget()

    @Test
    fun enablingTheAppLockStoresTheChoiceAndMakesItsKey() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app) }
        if (runCatching { MiaSdk.getAnalytics() }.isFailure) MiaSdk.initialize { }
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setPasswordComplexity(DevicePolicyManager.PASSWORD_COMPLEXITY_HIGH)
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val keys = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        keys.deleteEntry("MIA_SDK_APPLOCK_KEY")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        val viewModel = AppLockViewModel()
        val offered = (viewModel.uiState.value as AppLockSetupUiState).appLockSelection
        assertEquals(BiometricAuthType.BIOMETRY_AND_PIN, offered)

        assertEquals(Unit, viewModel.enableAppLock(activity, offered))
        assertEquals("BIOMETRY_AND_PIN", MiaSdk.getAnalytics().preferencesLazy.value.appLockSelection)
        assertTrue(keys.containsAlias("MIA_SDK_APPLOCK_KEY"))

        // the prompt asks for the new key; the user answers it
        shadowOf(Looper.getMainLooper()).idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(MiaSdk.getAnalytics().state.value is AppLockState.AuthenticateSuccessful)
    }
}
