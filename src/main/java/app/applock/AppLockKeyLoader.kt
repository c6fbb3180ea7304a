/*
 * Reads the private key entry stored under a fixed alias; a missing entry or one of another type
 * makes the cast throw.
 */
package app.applock

import java.security.KeyStore

internal class AppLockKeyLoader(
    private val repository: AppLockKeyStore
) {
    suspend operator fun invoke(): KeyStore.PrivateKeyEntry {
        val entry = repository.getKeyStore()
            .getEntry("MIA_SDK_APPLOCK_KEY", null)
        return entry as KeyStore.PrivateKeyEntry
    }
}
