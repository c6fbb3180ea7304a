package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import li.llv.eidli.R

/**
 * What the app_lock_prompt destination shows behind the system's unlock prompt (NavDestinationContent 2,
 * whose effect leaves the screen once the lock state is UNLOCKED): the app's name and that it is locked.
 * The caller passes the flags first and then the composer: run(0, composer).
 */
object LifecycleEffects {
    private val lockedScreen: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val appName = stringResource(R.string.app_name)
            Text(text = stringResource(R.string.applock_lock_dialog_title, appName), style = MaterialTheme.typography.headlineSmall)
            Text(text = stringResource(R.string.app_locked_text), style = MaterialTheme.typography.bodyLarge)
        }
    }

    @JvmStatic
    fun run(changed: Int, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        ((lockedScreen as Any) as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
