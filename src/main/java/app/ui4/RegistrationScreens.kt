/*
 * Draws the online registration code screen from the view model's state flow and recomposes
 * whenever a new state arrives. The texts come from RegistrationContent2's static labels through
 * PlainScreen.Slot. The current and previous codes come from the collected state. The bottom
 * buttons come from a RegistrationActionLambda built for the content. While the code is null or
 * empty, a spinner takes its place, so the screen can show before the code arrives.
 */
package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.lock.RegistrationActionLambda
import app.lock.RegistrationContent2
import app.lock.RegistrationViewModel
import app.navigation.CancelTrigger
import li.llv.eidli.R

/**
 * Screen of the route "registration_code_online/{useCaseKey}": the device's registration code
 * (from [RegistrationViewModel]) for online registration, under the texts of [RegistrationContent2]
 * (one constant content: its labels are static). A code stored before is shown too, as the
 * previous one. The button (the first commit's [RegistrationActionLambda]) and system back send
 * [CancelTrigger.Cancel].
 */
object RegistrationScreens {
    @JvmStatic
    @Composable
    fun Screen(content: RegistrationContent2, viewModel: RegistrationViewModel, onNavigationTrigger: (CancelTrigger) -> Unit) {
        val state = viewModel.state.collectAsState().value
        // Active while the screen is composed, so system back sends Cancel instead of leaving the
        // route by itself.
        BackHandler { onNavigationTrigger(CancelTrigger.Cancel) }
        Surface(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                // The weighted scrolling column takes the height the buttons leave over, which
                // keeps them on screen when the texts are long.
                Column(
                    modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    // Each Slot either draws itself or yields a String that Slot shows in the
                    // given style; a null label draws nothing.
                    PlainScreen.Slot(RegistrationContent2.labelTitle, MaterialTheme.typography.headlineSmall)
                    PlainScreen.Slot(RegistrationContent2.labelBodyTitle, MaterialTheme.typography.titleMedium)
                    PlainScreen.Slot(RegistrationContent2.labelBody)
                    val code = state.registrationCode
                    if (code.isNullOrEmpty()) {
                        CircularProgressIndicator()
                    } else {
                        Text(text = code, style = MaterialTheme.typography.headlineMedium)
                    }
                    val previous = state.oldRegistrationCode
                    // Shown only when the state holds a non-empty earlier code, which fills the
                    // argument of the string resource.
                    if (!previous.isNullOrEmpty()) {
                        Text(text = stringResource(R.string.registration_code_previous, previous))
                    }
                }
                // The first commit's button bar (RegistrationActionLambda 1): its button sends CancelTrigger.Cancel.
                @Suppress("UNCHECKED_CAST")
                val buttons = RegistrationActionLambda(onNavigationTrigger, content, 1) as @Composable () -> Unit
                // Invoked in the outer column after the weighted area, so the buttons sit at the
                // bottom.
                buttons()
            }
        }
    }
}
