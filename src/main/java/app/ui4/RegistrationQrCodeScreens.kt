package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.lock.RegistrationRequirementsContent
import app.lock.RegistrationViewModel
import app.navigation.ExitEvent

/**
 * Screen of the route "registration_qr_code/{useCaseKey}": the device's registration code (from
 * [RegistrationViewModel], which the destination's effect fills once the device is registered) as
 * a QR code and as text, under the use case's title and instruction
 * ([RegistrationRequirementsContent]). Its button goes on to the registration code
 * ([ExitEvent.ShowRegistrationCode]); system back returns ([ExitEvent.Back]).
 */
object RegistrationQrCodeScreens {
    @JvmStatic
    @Composable
    fun Screen(content: RegistrationRequirementsContent, viewModel: RegistrationViewModel, onNavigationTrigger: (ExitEvent) -> Unit) {
        val code = viewModel.state.collectAsState().value.registrationCode
        PlainScreen.Layout(
            title = content.title,
            body = content.body,
            actions = listOf(PlainScreen.Action(content.continueButton) { onNavigationTrigger(ExitEvent.ShowRegistrationCode) }),
            onBack = { onNavigationTrigger(ExitEvent.Back) },
        ) {
            if (code.isNullOrEmpty()) {
                CircularProgressIndicator()
            } else {
                val image = remember(code) { HandoutQrCodeScreens.qrCode(code) }
                Image(bitmap = image, contentDescription = code, modifier = Modifier.fillMaxWidth().aspectRatio(1f))
                Text(text = code, style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}
