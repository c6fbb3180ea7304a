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
import app.fido.ui.FidoUiState
import li.llv.eidli.R

/** The parts of the FIDO setup screen ("setup_fido"): its title, its picture and its body with the two buttons. */
object FidoSetupScreenLambdas {
    @JvmField
    val title: @Composable () -> Unit = {
        Text(stringResource(R.string.nav_fido_setup_title), Modifier.padding(24.dp), style = MaterialTheme.typography.headlineSmall)
    }

    @JvmField
    val icon: @Composable () -> Unit = {
        Image(painterResource(R.drawable.nnl_biometric_authenticator_icon), contentDescription = null, modifier = Modifier.padding(24.dp).size(96.dp))
    }

    /** The explanation, "Set up" ([start]) and "Not now" ([skip]); both wait while an operation runs. */
    @JvmStatic
    @Composable
    fun body(state: FidoUiState, start: () -> Unit, skip: () -> Unit) {
        Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text(stringResource(R.string.nav_fido_setup_body), style = MaterialTheme.typography.bodyLarge)
            ActionButton(enabled = !state.isLoading, onClick = start) { Text(stringResource(R.string.nav_fido_setup_start)) }
            OutlinedActionButton(enabled = !state.isLoading, onClick = skip) { Text(stringResource(R.string.nav_fido_setup_skip)) }
        }
    }
}
