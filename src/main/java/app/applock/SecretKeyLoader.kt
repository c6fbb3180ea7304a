/*
 * Returns the secret key under a given alias, or null when the alias is absent; an entry of
 * another type makes the cast throw.
 */
package app.applock

import java.security.KeyStore
import javax.crypto.SecretKey

internal class SecretKeyLoader(
    private val repository: AppLockKeyStore,
    private val alias: String
) {
    suspend operator fun invoke(): SecretKey? {
        return if (repository.getKeyStore().containsAlias(alias)) {
            val entry = repository.getKeyStore().getEntry(alias, null)
            (entry as KeyStore.SecretKeyEntry).secretKey
        } else {
            null
        }
    }
}
