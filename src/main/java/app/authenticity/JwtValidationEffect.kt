package app.authenticity

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * The effect that the QR code scanner route keys on the scanned text: each time the text changes it
 * checks that text against the certificate (CertificateValidationTask), which puts the outcome into
 * the view model's state. While no text has been scanned the check leaves the state as it is.
 */
class JwtValidationEffect(
    private val text: State<String?>,
    private val viewModel: AuthenticityVerifyViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CertificateValidationTask(text, viewModel).run()
    }
}
