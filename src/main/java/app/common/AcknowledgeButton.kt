package app.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.NavigationTrigger
import li.llv.eidli.R

/** The notice that the user certificate is no longer valid (route user_certificate_invalid, NavGraphComposable 15). */
object AcknowledgeButton {
    /**
     * Its single OK button hands the go-ahead ([NavigationTrigger.PermissionGranted], the constant
     * OkEventSwitchMap maps) to [onNavigation], which starts the app afresh.
     */
    @JvmStatic
    @Composable
    fun renderAcknowledgeEntry(onNavigation: (NavigationTrigger) -> Unit) {
        TitledScreen(null, stringResource(R.string.certificate_invalid_title)) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.certificate_invalid_text))
                Button(onClick = { onNavigation(NavigationTrigger.PermissionGranted) }, Modifier.padding(top = 16.dp)) {
                    Text(stringResource(R.string.screen_ok))
                }
            }
        }
    }
}
