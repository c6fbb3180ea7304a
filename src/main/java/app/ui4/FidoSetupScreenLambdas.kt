package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import li.llv.eidli.R

/** The parts of the FIDO setup screen ("setup_fido"): its title and its picture with the explanation. */
object FidoSetupScreenLambdas {
    @JvmField
    val title: @Composable () -> Unit = {
        Text(stringResource(R.string.nav_fido_setup_title), Modifier.padding(24.dp), style = MaterialTheme.typography.headlineSmall)
    }

    /** The body pane: the picture and the explanation (the buttons are the footer, app.card2.ContentLambda 10). */
    @JvmField
    val icon: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Image(painterResource(R.drawable.nnl_biometric_authenticator_icon), contentDescription = null, modifier = Modifier.size(96.dp))
            Text(stringResource(R.string.nav_fido_setup_body), style = MaterialTheme.typography.bodyLarge)
        }
    }
}
