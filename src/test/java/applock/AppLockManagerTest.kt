/*
 * Drives the app lock manager that MiaSdk.getAnalytics returns. Each test first stores a lock
 * choice with AppLockSelectionWriter, then sets the shadowed keyguard, device policy and biometric
 * managers to the phone's lock settings, then calls authenticate and reads the state it ends in.
 * start restarts Koin when forget has stopped it, resets the state to LOCKED and builds a new
 * activity. forget clears keys and preferences after each test. The choice has to come first,
 * because the key pair it creates is what the unlock checks.
 */
package applock

import android.app.Application
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.sdk.MiaSdk
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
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
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadow.api.Shadow
import state.AppLockState
import java.security.KeyStore
import kotlin.jvm.internal.Ref
import testing.StandIns

/** Job 16: unlocking checks the device lock, the PIN strength and the biometrics before the prompt. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppLockManagerTest {
    companion object {
        /**
         * Installed once for the class, before any test; after each test forget only clears the
         * keys they hold, not the installation.
         */
        @JvmStatic @BeforeClass fun standIns() {
            StandIns.install()
        }
    }

    /** The next test starts on a fresh phone: no keys, no saved preferences, no Koin. */
    @After
    fun forget() = app.registration.RegisteredDevice.forget()

    private lateinit var manager: AppLockManager
    private lateinit var activity: FragmentActivity

    @Before
    fun start() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Koin is started only when none is running; forget calls stopKoin after each test, so it
        // usually has to be started again here.
        if (GlobalContext.getOrNull() == null) startKoin { androidContext(app) }
        // The SDK is initialized only when getAnalytics throws; otherwise the SDK already running
        // is reused.
        if (runCatching { MiaSdk.getAnalytics() }.isFailure) MiaSdk.initialize { }
        manager = MiaSdk.getAnalytics()
        // one manager for the whole run: each test starts locked, as after a start of the app
        manager.stateFlow.value = AppLockState.LOCKED
        // A new FragmentActivity for each test, passed to authenticate.
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /** The phone's lock: secure or not, PIN complexity, enrolled strong biometrics. */
    private fun device(secure: Boolean, complexity: Int, biometrics: Boolean) {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Example: secure = false, PASSWORD_COMPLEXITY_NONE and no biometrics describe a phone
        // with no screen lock at all.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(secure)
        shadowOf(app.getSystemService(DevicePolicyManager::class.java)).setPasswordComplexity(complexity)
        val biometricManager = Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java))
        biometricManager.setCanAuthenticate(biometrics)
        // The authenticator type is BIOMETRIC_STRONG in every case; only whether biometrics can
        // authenticate varies between tests.
        biometricManager.setAuthenticatorType(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    }

    /** The choice as the setup stores it, which also makes the app lock key pair. */
    private fun choose(type: BiometricAuthType) = runBlocking { AppLockSelectionWriter(manager, type, Ref.ObjectRef()).write() }

    private fun unlock(): AppLockState {
        manager.authenticate(activity, "title", "subtitle")
        // Idling the main looper runs whatever authenticate queued there before the state is read.
        shadowOf(Looper.getMainLooper()).idle()
        return manager.state.value
    }

    @Test
    fun withoutDeviceLockTheAppCannotUnlock() {
        choose(BiometricAuthType.ONLY_PIN)
        device(secure = false, complexity = DevicePolicyManager.PASSWORD_COMPLEXITY_NONE, biometrics = false)
        // With ONLY_PIN chosen and no screen lock, the unlock ends in NO_DEVICE_LOCK_SET.
        assertEquals(AppLockState.NO_DEVICE_LOCK_SET, unlock())
    }

    @Test
    fun aPinMadeWeakAfterTheSetupIsRefused() {
        choose(BiometricAuthType.BIOMETRY_AND_PIN)
        device(secure = true, complexity = DevicePolicyManager.PASSWORD_COMPLEXITY_LOW, biometrics = true)
        // The phone is secure and has biometrics, yet LOW complexity is refused, so the state
        // names the weak PIN instead of letting biometrics through.
        assertEquals(AppLockState.WEAKENED_PIN_PASSWORD, unlock())
    }

    @Test
    fun biometricsOnlyNeedsEnrolledBiometrics() {
        choose(BiometricAuthType.ONLY_BIOMETRY)
        device(secure = true, complexity = DevicePolicyManager.PASSWORD_COMPLEXITY_HIGH, biometrics = false)
        // HIGH complexity passes the PIN check; with ONLY_BIOMETRY and no enrolled biometrics the
        // result is BIOMETRICS_REMOVED.
        assertEquals(AppLockState.BIOMETRICS_REMOVED, unlock())
    }

    @Test
    fun aLostAppLockKeyInvalidatesTheAppLock() {
        choose(BiometricAuthType.ONLY_PIN)
        device(secure = true, complexity = DevicePolicyManager.PASSWORD_COMPLEXITY_HIGH, biometrics = false)
        // Deletes the key pair under the alias the choice created, while the stored choice stays;
        // the unlock must then report APPLOCK_INVALIDATED.
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry("MIA_SDK_APPLOCK_KEY")
        assertEquals(AppLockState.APPLOCK_INVALIDATED, unlock())
    }

    @Test
    fun aCancelledPromptLeavesTheLockReadyAndASuccessfulOneUnlocks() {
        choose(BiometricAuthType.BIOMETRY_AND_PIN)
        device(secure = true, complexity = DevicePolicyManager.PASSWORD_COMPLEXITY_HIGH, biometrics = true)
        unlock()
        // The first unlock leaves a prompt open; cancelling it as the user returns the manager to
        // READY, not to an error state.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "cancelled")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AppLockState.READY, manager.state.value)

        unlock()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        shadowOf(Looper.getMainLooper()).idle()
        val state = manager.state.value
        assertTrue(state.toString(), state is AppLockState.AuthenticateSuccessful)
        // The secured value must carry the public key of the app lock key pair, tying a successful
        // unlock to the key the choice created.
        val key = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.getCertificate("MIA_SDK_APPLOCK_KEY").publicKey
        assertEquals(key, (state as AppLockState.AuthenticateSuccessful).securedValue.publicKey)
    }
}
