/*
 * Loads the certificate stored under the signing key manager's signed certificate alias.
 */
package app.applock

import java.security.cert.Certificate

internal class KeyRetrieveJob(private val repository: SigningKeyManager) {
    suspend operator fun invoke(): Certificate {
        return repository.keyStorage.loadCertificate(repository.signedCertAlias)
    }
}
