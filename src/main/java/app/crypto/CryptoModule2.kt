package app.crypto

import android.util.Base64
import app.applock.AppLockKeyStore
import app.settings.SettingsService
import app.ui4.KoinHelper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import timber.log.Timber
import javax.crypto.spec.GCMParameterSpec

/**
 * Encrypts what the SDK stores about cards, offline cards and the profile: AES-GCM under a secret
 * key from the Android keystore (AppLockKeyStore), run on the settings' dispatcher by
 * EncryptCipher and DecryptCipher. Byte forms stay bytes; text forms are stored as Base64 of the
 * encrypted UTF-8 bytes.
 */
class CryptoModule2 : KoinComponent {
    private val keyStore: AppLockKeyStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory(this, 0) as () -> AppLockKeyStore)
    private val settings: SettingsService by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceFactory(this, 1) as () -> SettingsService)

    /**
     * The storage key is made without randomized encryption, so every message uses this one
     * 96-bit IV with a 128-bit tag.
     */
    @JvmField
    val gcmSpec = GCMParameterSpec(128, ByteArray(12))

    override fun getKoin(): Koin = KoinHelper.sdkKoin()

    suspend fun encrypt(data: ByteArray): ByteArray {
        val key = keyStore.getSecretKey(STORAGE_KEY_ALIAS)
        return withContext(settings.dispatcher) {
            (EncryptCipher(this@CryptoModule2, key, data, null) as suspend CoroutineScope.() -> ByteArray)(this)
        }
    }

    suspend fun encrypt(data: String): String =
        Base64.encodeToString(encrypt(data.encodeToByteArray()), Base64.NO_WRAP)

    /**
     * Null when the data cannot be decrypted (wrong key, altered bytes), so a caller can drop the
     * one bad row.
     */
    suspend fun decrypt(data: ByteArray): ByteArray? = try {
        val key = keyStore.getSecretKey(STORAGE_KEY_ALIAS)
        withContext(settings.dispatcher) {
            (DecryptCipher(this@CryptoModule2, key, data, null) as suspend CoroutineScope.() -> ByteArray)(this)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Timber.e(e, "Unable to decrypt stored data")
        null
    }

    suspend fun decrypt(data: String): String? =
        decrypt(Base64.decode(data, Base64.NO_WRAP))?.decodeToString()

    companion object {
        private const val STORAGE_KEY_ALIAS = "MIA_SDK_STORAGE_KEY"
    }
}
