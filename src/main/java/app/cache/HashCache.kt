package app.cache

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value storage of the SDK: the hashes of synced definitions and images (stored under their
 * own keys) and the certificate and key aliases the certificate code switches between.
 */
interface HashCacheProvider {
    /** The preferences that hold every value. */
    val preferences: SharedPreferences

    /** The stored hash for key, or null when none was stored. */
    fun get(key: String): String?

    /** Stores value as the hash for key. */
    fun put(key: String, value: String)

    /** Stores hashKey as the hash of the image imageKey. */
    fun storeKeyHash(imageKey: String, hashKey: String)

    /** The preferences, to read stored hashes directly. */
    fun readData(): SharedPreferences

    /** Alias of the key pair that belongs to the main certificate. */
    var mainKeyPairAlias: String?

    /** Alias of the key pair of the client (main) certificate; the same entry as mainKeyPairAlias. */
    var clientCertificateAlias: String?

    /** Alias of a key pair generated for a certificate that is not acknowledged yet. */
    var newCertificateAlias: String?

    /** Alias of the previous key pair, kept until its certificate is revoked. */
    var oldCertificateAlias: String?

    /** Token that revokes the previous certificate. */
    var revocationToken: String?

    /** The last user state, as DeviceState.fromString reads it. */
    var userState: String?

    /** Set once the stored cards were synced; the sync then never runs again. */
    var syncInProgress: Boolean
}

/**
 * HashCacheProvider over the SDK's private SharedPreferences file.
 */
class HashCache(context: Context) : HashCacheProvider {

    override val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun get(key: String): String? = preferences.getString(key, null)

    override fun put(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun storeKeyHash(imageKey: String, hashKey: String) {
        put(imageKey, hashKey)
    }

    override fun readData(): SharedPreferences = preferences

    override var mainKeyPairAlias: String?
        get() = getValue(KEY_CLIENT_CERTIFICATE_ALIAS)
        set(value) = setValue(KEY_CLIENT_CERTIFICATE_ALIAS, value)

    override var clientCertificateAlias: String?
        get() = getValue(KEY_CLIENT_CERTIFICATE_ALIAS)
        set(value) = setValue(KEY_CLIENT_CERTIFICATE_ALIAS, value)

    override var newCertificateAlias: String?
        get() = getValue(KEY_NEW_CERTIFICATE_ALIAS)
        set(value) = setValue(KEY_NEW_CERTIFICATE_ALIAS, value)

    override var oldCertificateAlias: String?
        get() = getValue(KEY_OLD_CERTIFICATE_ALIAS)
        set(value) = setValue(KEY_OLD_CERTIFICATE_ALIAS, value)

    override var revocationToken: String?
        get() = getValue(KEY_REVOCATION_TOKEN)
        set(value) = setValue(KEY_REVOCATION_TOKEN, value)

    override var userState: String?
        get() = getValue(KEY_USER_STATE)
        set(value) = setValue(KEY_USER_STATE, value)

    override var syncInProgress: Boolean
        get() = preferences.getBoolean(KEY_CARDS_SYNCED, false)
        set(value) {
            preferences.edit().putBoolean(KEY_CARDS_SYNCED, value).apply()
        }

    private fun getValue(key: String): String? = preferences.getString(key, null)

    // A null value removes the entry.
    private fun setValue(key: String, value: String?) {
        val editor = preferences.edit()
        if (value == null) editor.remove(key) else editor.putString(key, value)
        editor.apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "mia_sdk_settings"
        const val KEY_CLIENT_CERTIFICATE_ALIAS = "client_certificate_alias"
        const val KEY_NEW_CERTIFICATE_ALIAS = "new_certificate_alias"
        const val KEY_OLD_CERTIFICATE_ALIAS = "old_certificate_alias"
        // CertificateManager removes this entry by name after a revocation attempt.
        const val KEY_REVOCATION_TOKEN = "old_certificate_revocation_token"
        const val KEY_USER_STATE = "user_state"
        const val KEY_CARDS_SYNCED = "cards_synced"
    }
}
