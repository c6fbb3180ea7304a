package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.common.TitledScreen
import app.navigation.ContactTrigger
import li.llv.eidli.R

/** The contact screen of the settings (route settings_contact_info, NavGraphComposable 5). */
object DialogScreens {
    /** Shows the support phone and address; the buttons hand Call, Email or Back to [onNavigation]. */
    @JvmStatic
    @Composable
    fun ConfirmDialog(onNavigation: (ContactTrigger) -> Unit) {
        TitledScreen(null, stringResource(R.string.contact_title)) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                Text(stringResource(R.string.contact_text))
                Text(stringResource(R.string.settings_contact_phone), Modifier.padding(top = 16.dp))
                Button(onClick = { onNavigation(ContactTrigger.Call) }) { Text(stringResource(R.string.contact_call)) }
                Text(stringResource(R.string.settings_contact_email), Modifier.padding(top = 16.dp))
                Button(onClick = { onNavigation(ContactTrigger.Email) }) { Text(stringResource(R.string.contact_email)) }
                TextButton(onClick = { onNavigation(ContactTrigger.Back) }) { Text(stringResource(R.string.screen_back)) }
            }
        }
    }
}
