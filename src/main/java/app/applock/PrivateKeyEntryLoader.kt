/*
 * Reads the private key entry under a given alias; a missing or different entry makes the cast
 * throw.
 */
package app.applock

import java.security.KeyStore

internal class PrivateKeyEntryLoader(
    private val repository: AppLockKeyStore,
    private val alias: String
) {
    suspend operator fun invoke(): KeyStore.PrivateKeyEntry {
        val entry = repository.getKeyStore().getEntry(alias, null)
        return entry as KeyStore.PrivateKeyEntry
    }
}
