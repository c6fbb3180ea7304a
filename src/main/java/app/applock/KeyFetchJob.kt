/*
 * Returns the key pair held by the signing key manager's key storage.
 */
package app.applock

import java.security.PrivateKey
import java.security.PublicKey

internal class KeyFetchJob(private val repository: SigningKeyManager) {
    suspend operator fun invoke(): java.security.KeyPair {
        return repository.keyStorage.getKeyPair()
    }
}
