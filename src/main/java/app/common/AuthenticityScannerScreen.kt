package app.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.authenticity.AuthenticityVerifyViewModel
import app.navigation.JwtValidationResult

/** The authenticity_verify_scanner destination. */
object AuthenticityScannerScreen {
    /**
     * Hands on to the first commit's scanner route, [QrCodeScannerRoute.QrCodeRoute]: each scanned
     * text goes through the certificate check (JwtValidationEffect) and each outcome to
     * [onNavigationTrigger] (AuthenticityVerifyCollector); cancel reports Back. The camera is not in
     * the build, so the scanner slot (app.ui4.ScannerParts) takes the code's text typed in. The route
     * takes its view model from Koin (its first composition always resolves it).
     */
    @JvmStatic
    @Composable
    fun Screen(viewModel: AuthenticityVerifyViewModel?, onNavigationTrigger: (JwtValidationResult) -> Unit) {
        QrCodeScannerRoute.QrCodeRoute(viewModel, onNavigationTrigger, currentComposer, 0)
    }
}
