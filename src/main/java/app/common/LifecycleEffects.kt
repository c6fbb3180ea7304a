package app.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.lock.HeaderComposables
import app.lock.LockComposables

/**
 * What the app_lock_prompt destination shows behind the system's unlock prompt (NavDestinationContent 2,
 * whose effect leaves the screen once the lock state is UNLOCKED): the first commit's app header
 * (HeaderComposables.header) over its lock dialog (LockComposables.dialogContent: "<app> is locked" and
 * how to unlock). The caller passes the flags first and then the composer: run(0, composer).
 */
object LifecycleEffects {
    private val lockedScreen: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            HeaderComposables.header.invoke(currentComposer, 0)
            LockComposables.dialogContent.invoke(currentComposer, 0)
        }
    }

    @JvmStatic
    fun run(changed: Int, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        ((lockedScreen as Any) as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
