package app.common

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.authenticity.AuthenticityVerifyCollector
import app.authenticity.AuthenticityVerifyUiState
import app.authenticity.AuthenticityVerifyViewModel
import app.authenticity.JwtValidationEffect
import app.navigation.JwtValidationResult
import app.ui4.ActionButton
import app.ui4.OutlinedActionButton
import li.llv.eidli.R
import org.koin.compose.viewmodel.koinViewModel

/** The authenticity_verify_scanner destination. */
object AuthenticityScannerScreen {
    /**
     * Takes the text of the holder's QR code and checks it as the scanner route does: each new text
     * goes through [JwtValidationEffect] (the certificate check, whose outcome lands in the view
     * model's state) and each outcome through [AuthenticityVerifyCollector], which hands it to
     * [onNavigationTrigger] (valid, invalid, expired) and clears it. The camera preview is a
     * placeholder (no camera library is in the build): the code text is typed or pasted. Back and
     * system back report Back. A null [viewModel] is taken from Koin.
     */
    @JvmStatic
    @Composable
    fun Screen(viewModel: AuthenticityVerifyViewModel?, onNavigationTrigger: (JwtValidationResult) -> Unit) {
        val model = viewModel ?: koinViewModel<AuthenticityVerifyViewModel>()
        val input = remember { mutableStateOf("") }
        val scanned = remember { mutableStateOf<String?>(null) }
        val verifyInProgress = remember { mutableStateOf(false) }
        val uiState = model.uiState.collectAsState()
        LaunchedEffect(scanned.value) {
            JwtValidationEffect(scanned, model).invoke(this)
        }
        LaunchedEffect((uiState.value as AuthenticityVerifyUiState).navigationTrigger) {
            AuthenticityVerifyCollector(uiState, onNavigationTrigger, model, verifyInProgress, null).invokeSuspend(Unit)
        }
        BackHandler { onNavigationTrigger(JwtValidationResult.Back) }
        InfoPage(R.string.authenticity_scanner_title, R.string.authenticity_scanner_body, showArt = true, middle = {
            OutlinedTextField(
                value = input.value,
                onValueChange = { input.value = it },
                label = { Text(text = stringResource(R.string.authenticity_scanner_input)) },
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            )
        }) {
            ActionButton(enabled = input.value.isNotBlank() && !verifyInProgress.value, onClick = {
                verifyInProgress.value = true
                scanned.value = input.value.trim()
            }) {
                Text(text = stringResource(R.string.authenticity_scanner_check))
            }
            OutlinedActionButton(onClick = { onNavigationTrigger(JwtValidationResult.Back) }) {
                Text(text = stringResource(R.string.common_back))
            }
        }
    }
}
