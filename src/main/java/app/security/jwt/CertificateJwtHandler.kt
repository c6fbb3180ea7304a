/*
 * Issues and checks ES256 JSON Web Tokens whose header carries one X.509 certificate. Signing runs
 * on an instance, using a key pair and certificate from an AppLockKeyStore resolved lazily from a
 * shared Koin scope, and wraps the compact token in a SignedToken. Verification is static and
 * needs no key store. It parses the token and rejects it on expiry or a future issue time. It then
 * checks the embedded certificate against the caller's root certificate, and only after that
 * checks the token signature with the certificate's EC key, mapping each failure to a
 * JwtValidationResult.
 */
package app.security.jwt

import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.JWSHeader
import com.nimbusds.jose.crypto.ECDSASigner
import com.nimbusds.jose.crypto.ECDSAVerifier
import com.nimbusds.jose.jwk.Curve
import com.nimbusds.jose.util.Base64
import com.nimbusds.jose.util.X509CertChainUtils
import com.nimbusds.jwt.JWTClaimsSet
import com.nimbusds.jwt.SignedJWT
import org.koin.core.component.KoinScopeComponent
import timber.log.Timber
import app.applock.AppLockKeyStore
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.koin.core.Koin
import org.koin.core.scope.Scope
import token.SignedToken
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SignatureException
import java.security.cert.CertificateException
import java.security.cert.CertificateExpiredException
import java.security.cert.CertificateNotYetValidException
import java.security.cert.X509Certificate
import java.security.interfaces.ECKey
import java.text.ParseException
import java.util.Date

class CertificateJwtHandler : KoinScopeComponent {
    /**
     * The store is fetched from the scope on first use only, under a lock, so the Koin global
     * context must be started before createJwt is first called.
     */
    private val keyStore: AppLockKeyStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        scope.get<AppLockKeyStore>()
    }

    override fun getKoin(): Koin = GlobalContext.get()

    /**
     * Each access looks up the scope by its fixed id and creates it if absent, so every handler
     * instance shares one scope.
     */
    override val scope: Scope
        get() = getKoin().getOrCreateScope("SDK_KOIN_SCOPE", named("SDK_KOIN_SCOPE"), this)

    // Signs the claim with the device key pair (ES256) and embeds the main certificate as x5c
    suspend fun createJwt(claim: JwtClaim, date: Date): SignedToken {
        val keyPair = keyStore.getKeyPair()
        // The P-256 curve matches the ES256 algorithm named in the header below.
        val signer = ECDSASigner(keyPair.private, Curve.P_256)
        val certificate = keyStore.loadCertificate("MIA_MAIN_CERT")

        // x5c holds the Base64 form of the certificate's DER encoding, which verifyJwt reads back
        // with X509CertChainUtils.parse.
        val header = JWSHeader.Builder(JWSAlgorithm.ES256)
            .x509CertChain(listOf(Base64.encode(certificate.encoded)))
            .build()
        // Only iat and exp are set; Date reads claim.issuedAt and claim.expiresAt as epoch
        // milliseconds.
        val claimsSet = JWTClaimsSet.Builder()
            .issueTime(Date(claim.issuedAt))
            .expirationTime(Date(claim.expiresAt))
            .build()

        val jwt = SignedJWT(header, claimsSet)
        jwt.sign(signer)
        // The date argument is only stored in the SignedToken and feeds no claim.
        return SignedToken(jwt.serialize(), date = date)
    }

    companion object {
        // Checks expiry, the single x5c certificate against the given root certificate and the JWT signature
        @JvmStatic
        @Throws(ParseException::class)
        fun verifyJwt(jwt: String, rootCertificate: X509Certificate): JwtValidationResult {
            val signedJwt = try {
                SignedJWT.parse(jwt)
            } catch (e: ParseException) {
                Timber.Forest.e(e, "Unable to parse given jwt: $jwt")
                return JwtValidationResult.Error
            }

            val claims = signedJwt.jwtClaimsSet
            // A missing exp and a malformed one both become null and do not block validation; only
            // a present exp earlier than now returns Expired.
            val expiration = try {
                claims.getDateClaim("exp")
            } catch (e: ParseException) {
                null
            }
            if (expiration != null && Date().after(expiration)) {
                return JwtValidationResult.Expired
            }

            val issuedClaims = signedJwt.jwtClaimsSet
            val issuedAt = try {
                issuedClaims.getDateClaim("iat")
            } catch (e: ParseException) {
                null
            }
            // An iat later than now gives Invalid. For example, an iat one minute ahead of the
            // device clock fails, since no clock skew is allowed.
            if (issuedAt != null && Date().before(issuedAt)) {
                Timber.Forest.e("The given JWT is not yet valid.")
                return JwtValidationResult.Invalid
            }

            val header = signedJwt.header
            val chain = header.x509CertChain
            val algorithm = header.algorithm
            // Only a chain of exactly one certificate is accepted; no x5c, or two or more entries,
            // falls through to the final Invalid.
            if (chain != null && chain.size == 1) {
                var signingCertificate: X509Certificate? = null
                try {
                    val certificate = X509CertChainUtils.parse(chain)[0]
                    if (certificate.publicKey !is ECKey) {
                        Timber.Forest.e("The JWT's certificate does not contain a public ECKey.")
                    }
                    certificate.checkValidity()
                    // Verifying with the root's public key shows the embedded certificate was
                    // signed by that root.
                    certificate.verify(rootCertificate.publicKey)
                    signingCertificate = certificate
                } catch (e: Exception) {
                    when (e) {
                        is ParseException -> Timber.Forest.e(e, "Unable to parse certificate from jwt: $signedJwt")
                        is JOSEException -> Timber.Forest.e(e, "Unable to parse signing certificate.")
                        is CertificateExpiredException -> Timber.Forest.e(e, "Certificate expired.")
                        is CertificateNotYetValidException -> Timber.Forest.e(e, "Certificate not valid yet.")
                        is CertificateException,
                        is InvalidKeyException,
                        is NoSuchProviderException,
                        is NoSuchAlgorithmException,
                        is SignatureException -> Timber.Forest.e(e, "Unable to verify certificate.")
                        else -> Timber.Forest.e(e, "Unknown error while verifying certificate.")
                    }
                }
                // Null here means a step above threw, so any parse, validity or signature failure
                // ends as Invalid.
                if (signingCertificate == null) {
                    return JwtValidationResult.Invalid
                }

                try {
                    val publicKey = com.nimbusds.jose.jwk.ECKey.parse(signingCertificate)
                    // The header algorithm must belong to the EC family before an ECDSA verifier
                    // is built.
                    if (!JWSAlgorithm.Family.EC.contains(algorithm)) {
                        Timber.Forest.e("The given JWT has an unsupported algorithm: $algorithm")
                        return JwtValidationResult.Invalid
                    }
                    if (!signedJwt.verify(ECDSAVerifier(publicKey))) {
                        Timber.Forest.e("The given JWT is not valid.")
                        return JwtValidationResult.Invalid
                    }
                } catch (e: Exception) {
                    when (e) {
                        is JOSEException -> Timber.Forest.e(e, "Unable to parse public key from signing certificate.")
                        is IllegalStateException -> Timber.Forest.e(e, "Unable to verify JWT's signature.")
                        else -> Timber.Forest.e(e, "Unknown error while verifying JWT.")
                    }
                    // Any exception from key parsing or signature checking is logged and reported
                    // as Invalid rather than thrown.
                    return JwtValidationResult.Invalid
                }
                return JwtValidationResult.Valid
            }
            Timber.Forest.e("The given JWT does not contain a single certificate: ${chain?.size ?: 0}")
            return JwtValidationResult.Invalid
        }
    }
}
