/*
 * Checks a scanned JWT against an X.509 certificate loaded from the app assets and writes the
 * outcome into the view model's stateHolder as an AuthenticityVerifyUiState. invoke just calls
 * run, and a null scanned value leaves the state untouched.
 */
package app.authenticity

import androidx.compose.runtime.State
import app.navigation.JwtValidationResult
import app.security.jwt.CertificateJwtHandler
import app.security.jwt.JwtValidationResult as ValidationResults
import java.security.cert.CertificateException
import kotlinx.coroutines.CoroutineScope
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import timber.log.Timber

/**
 * The scanner route's effect for a scanned text (LaunchedEffect keyed on the text): checks it and
 * puts the result into the view model's state.
 */
class CertificateValidationTask(
    private val jwtSource: State<String?>,
    private val validatorHolder: AuthenticityVerifyViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        // A null value means nothing has been scanned yet, so the previous state stays as it is.
        val jwt = jwtSource.value ?: return
        val jwtStateFlow = validatorHolder.stateHolder

        Timber.Forest.d("Validating Jwt")

        try {
            // The PEM asset is reopened and parsed on every run, and use closes the stream even
            // when parsing throws.
            val certificate = validatorHolder.lazyStore.value.assets
                .open("intermediate_certificate.pem").use {
                    val instance = CertificateFactory.getInstance("X.509")
                    instance.generateCertificate(it)
                }
            val x509Certificate = certificate as X509Certificate

            // The handler's four outcomes map one to one onto the navigation result type, so the
            // when needs no else branch as long as that type has only these four cases.
            val validationResult = when (CertificateJwtHandler
                .verifyJwt(jwt = jwt, rootCertificate = x509Certificate)) {
                ValidationResults.Valid -> JwtValidationResult.ValidJwt
                ValidationResults.Invalid -> JwtValidationResult.InvalidJwt
                ValidationResults.Expired -> JwtValidationResult.ExpiredJwt
                ValidationResults.Error -> JwtValidationResult.JwtError
            }
            jwtStateFlow.value = AuthenticityVerifyUiState(validationResult)

        } catch (e: CertificateException) {
            // Only a CertificateException from reading or parsing the asset is caught here, and it
            // is shown with the same JwtError state as a failed verification.
            Timber.Forest.e(e, "Error reading cert from assets")
            jwtStateFlow.value = AuthenticityVerifyUiState(
                JwtValidationResult.JwtError
            )
        }
    }

}
