package app.common

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.authenticity.JwtRefreshViewModel
import app.navigation.DocumentBackTrigger
import app.navigation.ProfileScreenTrigger
import app.ui4.ActionButton
import app.ui4.OutlinedActionButton
import li.llv.eidli.R
import org.koin.compose.viewmodel.koinViewModel

/**
 * The plain page of the destinations below: [title] and [body] (string resources) over an
 * optional placeholder picture and [middle], with [buttons] at the bottom.
 */
@Composable
internal fun InfoPage(
    title: Int,
    body: Int,
    showArt: Boolean = false,
    middle: @Composable ColumnScope.() -> Unit = {},
    buttons: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = stringResource(title), style = MaterialTheme.typography.headlineSmall)
            Text(
                text = stringResource(body),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.padding(top = 16.dp),
            )
            if (showArt) {
                Image(
                    painter = painterResource(R.drawable.screen_art_placeholder),
                    contentDescription = null,
                    modifier = Modifier.padding(top = 24.dp).size(160.dp),
                )
            }
            middle()
        }
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp), content = buttons)
    }
}

/** The authenticity_verify_camera_permission_denied destination. */
object ProfileScreen {
    /**
     * Tells that the QR code scanner needs the camera, with a button to the app's system settings
     * (where the permission is granted) and one that ends the check: Close removes the authenticity
     * graph and finishes the activity, system back goes Back.
     */
    @JvmStatic
    @Composable
    fun Screen(onNavigationTrigger: (ProfileScreenTrigger) -> Unit) {
        val context = LocalContext.current
        BackHandler { onNavigationTrigger(ProfileScreenTrigger.Back) }
        InfoPage(R.string.authenticity_camera_denied_title, R.string.authenticity_camera_denied_body) {
            ActionButton(onClick = {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }) {
                Text(text = stringResource(R.string.authenticity_camera_denied_settings))
            }
            OutlinedActionButton(onClick = { onNavigationTrigger(ProfileScreenTrigger.Close) }) {
                Text(text = stringResource(R.string.common_close))
            }
        }
    }
}

/** The authenticity_qr_code destination (in the Documents graph). */
object SettingsScreen {
    /**
     * Shows the code a verifier scans to check the documents: [JwtRefreshViewModel] makes a signed
     * token valid for five minutes and shows it as a QR code (app.common.QrCodeImages). Back leaves the screen.
     * A null [viewModel] is taken from Koin.
     */
    @JvmStatic
    @Composable
    fun Screen(viewModel: JwtRefreshViewModel?, onNavigationTrigger: (DocumentBackTrigger) -> Unit) {
        val model = viewModel ?: koinViewModel<JwtRefreshViewModel>()
        val state by model.jwt.collectAsState()
        BackHandler { onNavigationTrigger(DocumentBackTrigger.Back) }
        InfoPage(R.string.authenticity_qr_title, R.string.authenticity_qr_body, middle = {
            val image = QrCodeImages.qrCodeImage(state.jwt?.token, this)
            if (image == null) {
                CircularProgressIndicator(modifier = Modifier.padding(top = 16.dp))
                Text(text = stringResource(R.string.authenticity_qr_loading), modifier = Modifier.padding(top = 8.dp))
            } else {
                Image(
                    bitmap = image,
                    contentDescription = stringResource(R.string.authenticity_qr_ready),
                    modifier = Modifier.padding(top = 16.dp).fillMaxWidth().aspectRatio(1f),
                )
            }
        }) {
            OutlinedActionButton(onClick = { onNavigationTrigger(DocumentBackTrigger.Back) }) {
                Text(text = stringResource(R.string.common_back))
            }
        }
    }
}
