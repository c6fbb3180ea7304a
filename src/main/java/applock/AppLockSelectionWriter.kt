package applock

import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import kotlin.jvm.internal.Ref
import java.security.InvalidAlgorithmParameterException
import java.security.KeyPair

class AppLockSelectionWriter(
    private val manager: AppLockManager,
    private val selectedType: BiometricAuthType,
    private val resultHolder: Ref.ObjectRef<KeyPair?>
) : suspend (CoroutineScope) -> Unit {

    /** The form the Java callers use: new AppLockSelectionWriter(manager, type, holder, null), run by runBlocking. */
    constructor(
        manager: AppLockManager,
        selectedType: BiometricAuthType,
        resultHolder: Ref.ObjectRef<KeyPair?>,
        completion: kotlin.coroutines.Continuation<*>?
    ) : this(manager, selectedType, resultHolder)

    override suspend fun invoke(scope: CoroutineScope) = write()

    /*
     * Tries to persist the user's selection. If it succeeds, the keypair to the selected
     * authentication mechanism is created (or overwritten); if it fails, the previous keypair is
     * retained.
     */
    suspend fun write(): Unit {
        val preferences = manager.preferencesLazy.value
        val serialized = selectedType.name
        // commit() writes synchronously and returns false on failure. Returning here keeps any
        // existing key pair untouched.
        val persisted = preferences.preferences().edit().putString("app_lock_selection", serialized).commit()
        if (!persisted) {
            Timber.w("AppLockSelection cannot be written to SDKPreferences.")
            return
        }

        // The value is read back from storage, not taken from selectedType, so the key pair always
        // matches what was actually persisted.
        val retrieved = manager.preferencesLazy.value.appLockSelection
        if (retrieved == null) {
            Timber.w("AppLockSelection cannot be read from SDKPreferences.")
            return
        }

        try {
            // Stored names are uppercased to match the enum constants. An unknown name throws
            // IllegalArgumentException and leaves resultHolder unchanged.
            val retrievedType = BiometricAuthType.valueOf(retrieved.uppercase())
            resultHolder.element = app.applock.AppLockKeyStore.createAppLockKeyPair(retrievedType)
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "AppLockSelection cannot be parsed from SDKPreferences: $retrieved")
        } catch (e: InvalidAlgorithmParameterException) {
            Timber.e(e, "Cannot create AppLock KeyPair without device lock set: $retrieved")
        }
    }
}
