/*
 * Loads the main certificate from the app-lock key store and maps it to an attestation result. The
 * key store is reached lazily through the shared SDK Koin scope. A certificate inside its validity
 * period becomes ValidCertificate when it carries the holder extension, and NotAttestedCertificate
 * otherwise. An expired or not-yet-valid certificate yields notStarted, and a missing key alias
 * yields completed. Any other exception, including a failed cast to X509Certificate, reaches the
 * caller.
 */
package app.security.cert

import app.applock.AppLockKeyStore
import app.applock.KeyAliasException
import app.certificate.AttestationResult
import app.certificate.AttestationStatus
import app.certificate.NotAttestedCertificate
import app.certificate.ValidCertificate
import org.koin.core.Koin
import org.koin.core.scope.Scope
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import app.common.matchesExtensionValue
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateNotYetValidException
import java.security.cert.X509Certificate
import timber.log.Timber
import app.sdk.CertificateOid
import app.sdk.ScopeProvider

class CertificateLoader2 : ScopeProvider {
    /**
     * Resolved on the first loadCertificate call rather than at construction, so the scope only
     * has to resolve an AppLockKeyStore by then.
     */
    private val certificateRetriever by lazy {
        scope.get<AppLockKeyStore>()
    }

    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Each access asks for the scope by a fixed id, so every instance reuses one shared scope
     * instead of creating its own.
     */
    override val scope: Scope get() = getKoin().getOrCreateScope("SDK_KOIN_SCOPE", named("SDK_KOIN_SCOPE"), this)

    suspend fun loadCertificate(): AttestationResult {
        return try {
            val certificate = certificateRetriever.loadCertificate("MIA_MAIN_CERT")
            (certificate as X509Certificate).let {
                // Throws the expiry exceptions caught below, so the extension check only runs for
                // certificates that are currently valid.
                it.checkValidity()
                when {
                    certificate.matchesExtensionValue(CertificateOid.Holder) -> ValidCertificate(
                        certificate
                    )

                    else -> NotAttestedCertificate(certificate)
                }
            }
        } catch (e: CertificateExpiredException) {
            Timber.e(e, "certificate has expired")
            AttestationStatus.notStarted
        } catch (e: CertificateNotYetValidException) {
            Timber.e(e, "certificate is not valid yet")
            AttestationStatus.notStarted
        } catch (e: KeyAliasException) {
            Timber.e(e, "No Authentication certificate was found yet!")
            // A missing alias is treated as completed, unlike the date failures, which reset to
            // notStarted.
            AttestationStatus.completed
        }
    }
}
