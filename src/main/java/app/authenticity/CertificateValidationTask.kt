package app.authenticity

import androidx.compose.runtime.State
import app.logging.CardLogger
import app.navigation.JwtValidationResult
import app.sdk.KoinScopeHolder
import app.security.jwt.CertificateJwtHandler
import app.ui4.KoinHelper
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

class CertificateValidationTask(
    private val jwtSource: State<String?>,
    private val validatorHolder: AuthenticityVerifyViewModel,
) {

    fun run() {
        // With no token yet, the state is left unchanged.
        val jwt = jwtSource.value ?: return
        val jwtStateFlow = validatorHolder.stateHolder

        CardLogger.debug("Validating Jwt")

        try {
            // The certificate is read again on every run, and use closes the asset stream
            // afterwards.
            val certificate = validatorHolder.lazyStore.value.assets
                .open("intermediate_certificate.pem").use {
                    val instance = CertificateFactory.getInstance("X.509")
                    instance.generateCertificate(it)
                }
            // An "X.509" factory is expected to yield X509Certificate instances.
            val x509Certificate = certificate as X509Certificate

            // Each handler result is mapped to the matching navigation result.
            val validationResult = when (KoinHelper.scope(KoinScopeHolder, "SDK_KOIN_SCOPE")
                .get<CertificateJwtHandler>()
                .verifyToken(jwt = jwt, x509Certificate = x509Certificate)) {
                ValidationResults.ValidJwt -> JwtValidationResult.ValidJwt
                ValidationResults.InvalidJwt -> JwtValidationResult.InvalidJwt
                ValidationResults.ExpiredJwt -> JwtValidationResult.ExpiredJwt
                ValidationResults.JwtError -> JwtValidationResult.JwtError
            }
            jwtStateFlow.value = AuthenticityVerifyUiState(validationResult)

        } catch (e: CertificateException) {
            CardLogger.error(e, "Error reading cert from assets")
            jwtStateFlow.value = AuthenticityVerifyUiState(
                JwtValidationResult.JwtError
            )
        }
    }

}
