/*
 * Loads the X.509 certificate under a given alias, throwing KeyAliasException if the alias is
 * absent or holds no certificate.
 */
package app.applock

import java.security.KeyStore
import java.security.cert.X509Certificate

internal class CertificateLoader(
    private val repository: AppLockKeyStore,
    private val alias: String
) {
    suspend operator fun invoke(): X509Certificate {
        if (!repository.getKeyStore().containsAlias(alias)) {
            throw KeyAliasException("No entry with alias $alias exists in the AndroidKeyStore.")
        }

        val entry = repository.getKeyStore().getEntry(alias, null)
        val certificate = when (entry) {
            is KeyStore.PrivateKeyEntry -> entry.certificate
            else -> (entry as KeyStore.TrustedCertificateEntry).trustedCertificate
        }

        return certificate as X509Certificate?
            ?: throw KeyAliasException("Entry $alias did not contain a valid certificate.")
    }
}
