/*
 * Gates access behind the device's biometric or credential prompt and reports every outcome
 * through a state flow rather than a return value. The manager reads the stored lock selection,
 * classifies the device lock through deviceLockState, and stops early with a specific AppLockState
 * when the selection no longer fits the device. Otherwise it builds a BiometricPrompt and, where
 * the platform allows, binds a signature from the AppLock key pair as its CryptoObject. The prompt
 * callback turns a success into AuthenticateSuccessful with a secured value, or into
 * APPLOCK_INVALIDATED when the key pair cannot be loaded. The key store, preferences cache and
 * context wrapper are created lazily on first use and then reused by the manager's methods.
 */
package applock

import auth.AuthenticationHelper
import app.compose.focus.DeviceLockState
import errors.KeyPairException
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.Koin
import app.applock.AppLockKeyStore
import timber.log.Timber
import preferences.HashCache
import org.koin.core.scope.Scope
import app.sdk.ScopeProvider
import state.AppLockState
import android.app.KeyguardManager
import android.app.admin.DevicePolicyManager
import android.content.Context
import android.os.Build
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import java.security.Signature
import java.security.SignatureException
import java.security.UnrecoverableEntryException
import java.security.UnrecoverableKeyException

class AppLockManager(private val context: Context) : ScopeProvider {
    override fun getKoin(): Koin = GlobalContext.get()
    /**
     * Each read looks the scope up by its id and creates it only on the first read, with this
     * manager as its source, so later reads return the same scope.
     */
    override val scope: Scope
        get() = getKoin().getOrCreateScope("SDK_KOIN_SCOPE", named("SDK_KOIN_SCOPE"), this)
    internal val contextLazy = lazy {
        ContextProvider(context)
    }
    internal val authenticatorLazy = lazy {
        // The key store gets its own app.cache.HashCache, a different class from the
        // preferences.HashCache held by preferencesLazy.
        AppLockKeyStore(app.cache.HashCache(context))
    }
    internal val preferencesLazy = lazy {
        HashCache(context)
    }
    /**
     * Starts LOCKED and changes only through authenticate, either at once on a failed precondition
     * or later from the prompt callback; callers observe it through the read-only state.
     */
    internal val stateFlow = MutableStateFlow<AppLockState>(AppLockState.LOCKED)
    val state = stateFlow.asStateFlow()
    val deviceLockState: DeviceLockState
        get() {
            // Recomputed on every read. For example, a secure device with hardware but no enrolled
            // fingerprint yields PinPasswordSet(true, ...), and the same device after enrolling
            // yields BiometricsSet(true, ...).
            val biometricStatus = BiometricManager.from(contextLazy.value.context).canAuthenticate()
            // Biometric hardware is present, whether or not biometrics are enrolled.
            val hasBiometricHardware = biometricStatus == BiometricManager.BIOMETRIC_SUCCESS ||
                biometricStatus == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
            // A missing keyguard service gives null, which is not true, so it counts as no device
            // lock, whatever biometrics exist.
            if (keyguardManager?.isDeviceSecure != true) {
                return NoDeviceLockSet(hasBiometricHardware)
            }
            return if (BiometricManager.from(contextLazy.value.context).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                BiometricsSet(hasBiometricHardware, isPasswordComplex())
            } else {
                PinPasswordSet(hasBiometricHardware, isPasswordComplex())
            }
        }

    // Test the strength of the device's PIN or Password.
    fun isPasswordComplex(): Boolean {
        // Check if anything is set at all and return immediately if not.
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        val isDeviceSecure = keyguardManager?.isDeviceSecure ?: false
        if (!isDeviceSecure) {
            return false
        }

        // The !! throws if the policy service is unavailable; this point is reached only after the
        // device is known to be secure.
        val devicePolicyManager = context.applicationContext.getSystemService(DevicePolicyManager::class.java)!!
        val complexity = devicePolicyManager.passwordComplexity
        // The complexity levels are ordered, so NONE or LOW returns false and MEDIUM or HIGH
        // returns true.
        return complexity >= DevicePolicyManager.PASSWORD_COMPLEXITY_MEDIUM
    }

    // Get the AppLockKey current validity state.
    suspend fun getKeyStatus(): KeyStatus {
        val outcome = authenticatorLazy.value.loadAppLockKeyPair()
        // onSuccess and onFailure are inline, so these returns leave getKoyStatus itself, and
        // exactly one of them runs for any Result.
        outcome.onSuccess {
            return KeyStatus.Initialized
        }
        outcome.onFailure {
            return when (it) {
                // Previous keypair is invalid.
                is UnrecoverableKeyException, is UnrecoverableEntryException -> KeyStatus.Invalidated
                // Not generated yet.
                is KeyPairException -> KeyStatus.None
                // Anything else - better to be safe.
                else -> KeyStatus.Invalidated
            }
        }
        return KeyStatus.None // Never reaches here.
    }

    /**
     * Returns nothing; the result appears in stateFlow. The checks run in order (selection, device
     * lock, PIN strength, biometrics), and the first that fails sets its state and returns without
     * showing a prompt.
     */
    fun authenticate(activity: FragmentActivity, title: String, subtitle: String) {
        val possibleAppLockSelection = preferencesLazy.value.appLockSelection
        var appLockSelection: BiometricAuthType? = null
        possibleAppLockSelection?.let {
            val upperCaseAppLockSelection = it.uppercase()
            // The writer stores the enum name, so a value such as "only_pin" becomes ONLY_PIN
            // here; a string that matches no constant makes valueOf throw.
            appLockSelection = BiometricAuthType.valueOf(upperCaseAppLockSelection)
        }
        if (appLockSelection == null) {
            Timber.w("No AppLock selected. Did you call initializeAppLock() first?")
            stateFlow.update { AppLockState.CANCELLED }
            return
        }

        val deviceLockState = deviceLockState
        if (deviceLockState is NoDeviceLockSet) {
            Timber.w("No Device Lock set. Run checkAppLockSupport() for further info.")
            stateFlow.update { AppLockState.NO_DEVICE_LOCK_SET }
            return
        }

        // Only the two strong-PIN selections check strength; the weak-PIN selections pass on any
        // secure lock.
        if (listOf(BiometricAuthType.BIOMETRY_AND_PIN, BiometricAuthType.ONLY_PIN).contains(appLockSelection) &&
            !deviceLockState.isPinPasswordStrong()
        ) {
            Timber.i("Pin/Password is not strong enough anymore! Run checkAppLockSupport() for further info.")
            stateFlow.update { AppLockState.WEAKENED_PIN_PASSWORD }
            return
        }

        // A device that is secure but has no usable biometrics gives PinPasswordSet, which fails
        // this check for ONLY_BIOMETRY.
        if (appLockSelection == BiometricAuthType.ONLY_BIOMETRY &&
            deviceLockState !is BiometricsSet
        ) {
            Timber.w("No Biometrics on device. Run checkAppLockSupport() for further info.")
            stateFlow.update { AppLockState.BIOMETRICS_REMOVED }
            return
        }


        // The first handler moves the state to READY, the second only logs, and the third loads
        // the key pair synchronously, then turns the prompt result into a secured value with the
        // public key or sets APPLOCK_INVALIDATED if loading fails.
        val biometricAuthCallback = BiometricAuthCallback(
            { _, _ ->
                stateFlow.update { AppLockState.READY }
            },
            {
                Timber.e("Biometric Authentication failed")
            },
            { type ->
                val outcome = runBlocking { authenticatorLazy.value.loadAppLockKeyPair() }
                outcome.onSuccess {
                    val securedValue = (type as BiometricPrompt.AuthenticationResult).asSecuredValue(it.public)
                    stateFlow.update { AppLockState.AuthenticateSuccessful(securedValue) }
                }
                outcome.onFailure {
                    Timber.w("Biometric Authentication failed: $it")
                    stateFlow.update { AppLockState.APPLOCK_INVALIDATED }
                }
            }
        )

        // Within this method, only its appLockKeyStore is read, to load the key pair for the
        // signature below.
        val authenticationHelper = AuthenticationHelper(
            activity,
            context,
            appLockSelection,
            title,
            subtitle,
            biometricAuthCallback
        )
        // Callbacks are delivered on the main thread's executor.
        val biometricPrompt = BiometricPrompt(activity, context.mainExecutor, biometricAuthCallback)
        val promptInfoBuilder = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
        // Below API 30 the device credential can only be allowed without a CryptoObject.
        var withCrypto = true
        // When device credentials are not allowed, BiometricPrompt needs a negative button, so
        // these strong-biometric-only selections set a cancel label.
        when (appLockSelection) {
            null, BiometricAuthType.ONLY_BIOMETRY, BiometricAuthType.WEAK_PIN_OR_SWIPE, BiometricAuthType.BIOMETRY_AND_WEAK_PIN -> {
                promptInfoBuilder
                    .setNegativeButtonText(activity.resources.getString(android.R.string.cancel))
                    .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            }
            BiometricAuthType.ONLY_PIN -> {
                // On API 29 and below, setDeviceCredentialAllowed cannot be combined with a
                // CryptoObject, so the prompt is shown without a signature.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    promptInfoBuilder.setAllowedAuthenticators(BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                } else {
                    promptInfoBuilder.setDeviceCredentialAllowed(true)
                    withCrypto = false
                }
            }
            BiometricAuthType.BIOMETRY_AND_PIN -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    promptInfoBuilder.setAllowedAuthenticators(
                        BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
                    )
                } else {
                    promptInfoBuilder.setDeviceCredentialAllowed(true)
                    withCrypto = false
                }
            }
        }
        val promptInfo = promptInfoBuilder.build()

        // For example, ONLY_PIN on API 29 skips this block and authenticates with info only, while
        // BIOMETRY_AND_PIN on API 30 first builds a signature from the private key.
        val promptResult: Result<Pair<BiometricPrompt.PromptInfo, BiometricPrompt.CryptoObject?>> = if (withCrypto) {
            var signature: Signature? = null
            // The result of this block is not used; only a successfully initialized signature is kept.
            runBlocking {
                // Either early return leaves signature null, and that becomes the
                // SignatureException below; the specific cause is not passed on.
                val keyPair = authenticationHelper.appLockKeyStore.loadAppLockKeyPair().getOrElse {
                    return@runBlocking Result.failure<Unit>(KeyPairException("The AppLock Keypair got invalidated", it))
                }
                val instance = Signature.getInstance("SHA256withECDSA")
                try {
                    instance.initSign(keyPair.private)
                } catch (e: Exception) {
                    return@runBlocking Result.failure<Unit>(e)
                }
                signature = instance
                Unit
            }
            val foundSignature = signature
            if (foundSignature != null) {
                Result.success(promptInfo to BiometricPrompt.CryptoObject(foundSignature))
            } else {
                Result.failure(SignatureException("Signature not found for AppLock"))
            }
        } else {
            Result.success(promptInfo to null)
        }

        // A failure to prepare the signature sets APPLOCK_INVALIDATED without showing any prompt.
        promptResult.fold(
            onSuccess = { (info, cryptoObject) ->
                if (cryptoObject != null) {
                    biometricPrompt.authenticate(info, cryptoObject)
                } else {
                    biometricPrompt.authenticate(info)
                }
                Result.success(Unit)
            },
            onFailure = { Result.failure<Unit>(it) }
        ).onFailure {
            Timber.w("Biometric Authentication failed: $it")
            stateFlow.update { AppLockState.APPLOCK_INVALIDATED }
        }
    }
}
