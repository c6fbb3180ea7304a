package app.applock

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import errors.KeyPairException
import app.cache.HashCacheProvider
import app.sdk.MiaSdk
import applock.BiometricAuthType
import java.io.Serializable
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import javax.crypto.SecretKey

/**
 * Manages AndroidKeyStore keys for the application lock feature.
 * Handles key generation, storage, retrieval, and deletion with biometric/device credential support.
 */
@Suppress("UnaryPlus", "ReturnCount")
class AppLockKeyStore(private val storage: HashCacheProvider) {
    companion object {
        private const val APPLOCK_KEYSTORE_ALIAS = "MIA_SDK_APPLOCK_KEY"

        /**
         * Creates a new EC signing key pair for applock.
         * The private key requires user authentication.
         *
         * @param biometricAuthenticationType The type of biometric authentication to use
         * @return The generated key pair
         */
        internal fun createAppLockKeyPair(biometricAuthenticationType: BiometricAuthType): KeyPair {
            // The alias is fixed, so generating again replaces any existing applock key instead of
            // adding a second one.
            val keyGenParamSpecBuilder = KeyGenParameterSpec.Builder(APPLOCK_KEYSTORE_ALIAS, KeyProperties.PURPOSE_SIGN)
                .setDigests(KeyProperties.DIGEST_SHA256)
                .setKeySize(256)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(false)

            // Android 11 and later take the timeout and allowed authenticator types together;
            // older versions only take a validity duration, so each branch has to express the same
            // policy in its own way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                when (biometricAuthenticationType) {
                    // The keystore only binds keys to strong biometrics, so BIOMETRIC_WEAK is
                    // enforced as strong here. After authenticating, the key stays usable for 8
                    // seconds.
                    BiometricAuthType.ONLY_BIOMETRY, BiometricAuthType.BIOMETRY_AND_WEAK_PIN -> keyGenParamSpecBuilder.setUserAuthenticationParameters(
                        8,
                        KeyProperties.AUTH_BIOMETRIC_STRONG
                    )
                    // A timeout of 0 means every single use of the private key needs a fresh
                    // authentication.
                    BiometricAuthType.WEAK_PIN_OR_SWIPE -> keyGenParamSpecBuilder.setUserAuthenticationParameters(0, KeyProperties.AUTH_BIOMETRIC_STRONG)
                    BiometricAuthType.ONLY_PIN, BiometricAuthType.BIOMETRY_AND_PIN -> keyGenParamSpecBuilder.setUserAuthenticationParameters(
                        8,
                        KeyProperties.AUTH_BIOMETRIC_STRONG or KeyProperties.AUTH_DEVICE_CREDENTIAL
                    )
                }
            } else {
                when (biometricAuthenticationType) {
                    BiometricAuthType.ONLY_BIOMETRY, BiometricAuthType.BIOMETRY_AND_WEAK_PIN ->
                        @Suppress("DEPRECATION")
                        keyGenParamSpecBuilder.setUserAuthenticationValidityDurationSeconds(8)
                    BiometricAuthType.WEAK_PIN_OR_SWIPE ->
                        @Suppress("DEPRECATION")
                        keyGenParamSpecBuilder.setUserAuthenticationValidityDurationSeconds(-1)
                    BiometricAuthType.ONLY_PIN, BiometricAuthType.BIOMETRY_AND_PIN ->
                        @Suppress("DEPRECATION")
                        keyGenParamSpecBuilder.setUserAuthenticationValidityDurationSeconds(8)
                }
            }

            val keyGenParamSpec = keyGenParamSpecBuilder.build()
            val keyGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
            keyGenerator.initialize(keyGenParamSpec)
            return keyGenerator.generateKeyPair()
        }
    }

    @get:JvmName("keyStoreValue")
    private val keyStore by lazy {
        // An AndroidKeyStore instance must be loaded with a null parameter before any lookup; lazy
        // defers this to first use.
        KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
    }

    /**
     * Checks if a keystore entry exists for the given alias.
     */
    internal fun hasKeystoreAlias(alias: String): Boolean {
        return keyStore.containsAlias(alias)
    }

    /**
     * Generates a new unique key alias, creates a key pair under it and returns both.
     */
    internal suspend fun generateKeyAlias(): Pair<String, KeyPair> {
        val alias = UUID.randomUUID().toString()
        return Pair(alias, fetchPrivateKeyEntry(alias))
    }

    /**
     * Deletes a key entry from the keystore.
     * If the main certificate is deleted, reloads the user state.
     *
     * @param alias The alias of the key to delete
     * @return true if deletion was successful, false otherwise
     */
    internal suspend fun deleteKeystoreEntry(alias: String): Boolean {
        return try {
            keyStore.deleteEntry(alias)
            // Removing the main certificate changes what the user state reflects, so it is
            // reloaded right away.
            if (alias == "MIA_MAIN_CERT") {
                MiaSdk.loadUserState()
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Creates a key pair in the keystore under the given alias.
     */
    internal suspend fun fetchPrivateKeyEntry(alias: String) = withContext(Dispatchers.IO) {
        val entryLoader = EcKeyPairCreation(this@AppLockKeyStore, null, alias) as suspend CoroutineScope.() -> KeyPair
        entryLoader(this)
    }

    /**
     * Creates an AES secret key in the keystore for the given alias.
     */
    internal suspend fun fetchSecretKey(alias: String) = withContext(Dispatchers.IO) {
        val entryLoader = AesKeyCreation(alias, null) as suspend CoroutineScope.() -> SecretKey
        entryLoader(this)
    }

    /**
     * Loads a secret key from the keystore while holding the keystore lock.
     */
    internal suspend fun createSecretKey(alias: String) = Coroutines.dispatcher.withLock {
        withContext(Dispatchers.IO) {
            val entryLoader = SecretKeyLoader(this@AppLockKeyStore, alias)
            entryLoader()
        }
    }

    /**
     * Loads a certificate from the keystore by alias.
     */
    internal suspend fun loadCertificate(alias: String) = withContext(Dispatchers.IO) {
        val certLoader = CertificateLoader(this@AppLockKeyStore, alias)
        certLoader()
    }

    /**
     * Creates a key handle for cryptographic operations.
     */
    internal suspend fun createKeyHandle(alias: String): SigningKeyManager {
        val signingSourceAlias = getOrCreateMainKeyAlias()
        return SigningKeyManager(this, signingSourceAlias, alias)
    }

    /**
     * Retrieves or creates a key pair for cryptographic operations.
     */
    internal suspend fun loadKeyPair(alias: String): KeyPair = Coroutines.dispatcher.withLock {
        // The dispatcher mutex is not reentrant, so code run while holding it must not call
        // another method that takes it. fetchPrivateKeyEntry does not take it.
        val exists: Boolean = withContext(Dispatchers.IO) {
            (AliasExistsCheck(this@AppLockKeyStore, null, alias) as suspend CoroutineScope.() -> Boolean)(this)
        }

        if (exists) {
            val entry = withContext(Dispatchers.IO) {
                PrivateKeyEntryLoader(this@AppLockKeyStore, alias)()
            } as KeyStore.PrivateKeyEntry
            return@withLock KeyPair(entry.certificate.publicKey, entry.privateKey)
        }

        // A missing entry is created under the same alias, so callers always get a key pair back.
        return@withLock fetchPrivateKeyEntry(alias)
    }

    /**
     * Loads the applock-specific key pair from the keystore.
     */
    suspend fun loadAppLockKeyPair(): Result<KeyPair> = try {
        // Errors come back as a failed Result and are never thrown.
        if (withContext(Dispatchers.IO) { (AppLockKeyCheck(this@AppLockKeyStore, null) as suspend CoroutineScope.() -> Boolean)(this) } as Boolean) {
            val entry = withContext(Dispatchers.IO) {
                AppLockKeyLoader(this@AppLockKeyStore)()
            } as KeyStore.PrivateKeyEntry
            Result.success(KeyPair(entry.certificate.publicKey, entry.privateKey))
        } else {
            Result.failure(KeyPairException("No AppLock Keypair found.", null))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /**
     * Gets the keystore instance.
     */
    fun getKeyStore() = keyStore

    /**
     * Retrieves or creates a secret key for the given alias.
     */
    internal suspend fun getSecretKey(alias: String) = Coroutines.dispatcher.withLock {
        withContext(Dispatchers.IO) {
            SecretKeyLoader(this@AppLockKeyStore, alias)()
        } as SecretKey? ?: fetchSecretKey(alias) as SecretKey
    }

    /**
     * Gets the main SDK key pair.
     */
    internal suspend fun getKeyPair() = loadKeyPair(getOrCreateMainKeyAlias())

    /**
     * Stores a certificate in the keystore.
     */
    internal suspend fun storeCertificate(alias: String, certificate: X509Certificate) {
        Coroutines.dispatcher.withLock {
            keyStore.setCertificateEntry(alias, certificate)
            if (alias == "MIA_MAIN_CERT") {
                MiaSdk.loadUserState()
            }
        }
    }

    /**
     * Gets or creates the main SDK key alias.
     */
    internal suspend fun getOrCreateMainKeyAlias(): String {
        // Try to retrieve the stored alias
        var mainKeyPairAlias = storage.mainKeyPairAlias

        // A stored alias is returned without checking that the keystore still holds the key.
        mainKeyPairAlias?.let {
            return it
        }

        // If the alias is not yet set, check if the key exists
        val exists = withContext(Dispatchers.IO) {
            (MainKeyPairCheck(this@AppLockKeyStore, null) as suspend CoroutineScope.() -> Boolean)(this)
        }

        // Set the alias based on the existence of the key
        mainKeyPairAlias = if (exists) {
            "MIA_MAIN_KEYPAIR".also {
                storage.mainKeyPairAlias = it
            }
        } else {
            val newKeyPairAlias = UUID.randomUUID().toString()
            storage.mainKeyPairAlias = newKeyPairAlias
            newKeyPairAlias
        }

        // Return the alias
        return mainKeyPairAlias
    }
}
