/*
 * Shows nothing when visible is false; otherwise it fills the screen with the surface colour at
 * 90% opacity and centres a spinner above a label, 16 dp apart. The label comes from the action
 * alone, so one overlay serves both registering and removing.
 */
package app.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.fido.client.RegistrationAction
import li.llv.eidli.R

/** While a FIDO operation runs ([visible]), a progress indicator with what is happening covers the screen. */
object StatusOverlay {
    @JvmStatic
    @Composable
    fun show(visible: Boolean, action: RegistrationAction) {
        if (!visible) return
        Column(
            Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface.copy(alpha = 0.9f)),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator()
            // Only Registration picks the registering text; any other action value shows the
            // deregistering one.
            Text(stringResource(if (action == RegistrationAction.Registration) R.string.nav_fido_registering else R.string.nav_fido_deregistering))
        }
    }
}
