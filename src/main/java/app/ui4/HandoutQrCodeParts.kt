package app.ui4

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.SetupNavigationTrigger
import li.llv.eidli.R

/**
 * The parts of the handout QR code screen (NavigationComposables.NavigationScreen, route
 * "handout_mdl_qrcode") that its first-commit code names under shrunk names and no file has: the
 * layout of its three slots, the engagement code drawn as a QR code, the screen's texts, the cancel
 * button and the system back action. Both actions hand the route's handler a [SetupNavigationTrigger].
 */
object HandoutQrCodeParts {
    /** The screen: [code], [texts] and [actions] one under the other. */
    @JvmStatic
    @Composable
    fun Layout(modifier: Modifier?, code: @Composable () -> Unit, texts: @Composable () -> Unit, actions: @Composable () -> Unit) {
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(
                modifier = (modifier ?: Modifier).fillMaxSize().padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                code()
                texts()
                actions()
            }
        }
    }

    /** The device engagement [code] as a QR code; a progress indicator while there is none yet. */
    @JvmStatic
    fun code(code: String?): @Composable () -> Unit = {
        if (code.isNullOrEmpty()) {
            CircularProgressIndicator()
        } else {
            val image = remember(code) { HandoutQrCodeScreens.qrCode(code) }
            Image(bitmap = image, contentDescription = stringResource(R.string.handout_qr_title), modifier = Modifier.fillMaxWidth().aspectRatio(1f))
        }
    }

    /** The screen's title and text. */
    @JvmField
    val texts: @Composable () -> Unit = {
        Text(text = stringResource(R.string.handout_qr_title), style = MaterialTheme.typography.headlineSmall)
        Text(text = stringResource(R.string.handout_qr_body), style = MaterialTheme.typography.bodyLarge)
    }

    /** The cancel button: [SetupNavigationTrigger.Cancel]. */
    @JvmStatic
    fun cancelButton(onNavigationTrigger: (SetupNavigationTrigger) -> Unit): @Composable () -> Unit = {
        ActionButton(onClick = { onNavigationTrigger(SetupNavigationTrigger.Cancel) }) { Text(text = stringResource(R.string.plain_cancel_button)) }
    }

    /** System back: [SetupNavigationTrigger.Back]. */
    @JvmStatic
    fun back(onNavigationTrigger: (SetupNavigationTrigger) -> Unit): () -> Unit = { onNavigationTrigger(SetupNavigationTrigger.Back) }
}
