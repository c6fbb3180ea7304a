package app.common

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable

/** The system back gesture of a screen: while [enabled] it calls [onBack] instead of leaving the screen. */
object AllPowerChecker {
    @JvmStatic
    @Composable
    fun check(enabled: Boolean, onBack: () -> Unit) {
        BackHandler(enabled, onBack)
    }
}
