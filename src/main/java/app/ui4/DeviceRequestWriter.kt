package app.ui4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.navigation.HandoutNavigationTrigger
import li.llv.eidli.R

/**
 * Screen of the route "handout_mdl_loading": the reader is connected and the app waits for its
 * request. Cancel (and system back) sends [HandoutNavigationTrigger.Back], which ends the handout.
 */
object DeviceRequestWriter {
    @JvmStatic
    @Composable
    fun Screen(onNavigationTrigger: (HandoutNavigationTrigger) -> Unit) {
        PlainScreen.Layout(
            title = R.string.handout_loading_title,
            body = R.string.handout_loading_body,
            actions = listOf(PlainScreen.Action(R.string.plain_cancel_button) { onNavigationTrigger(HandoutNavigationTrigger.Back) }),
            onBack = { onNavigationTrigger(HandoutNavigationTrigger.Back) },
        ) {
            Progress()
        }
    }

    /** The waiting indicator alone. */
    @Composable
    fun Progress() {
        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }

    private val progressBody: @Composable () -> Unit = { Progress() }

    /**
     * [Progress] for Java restart blocks, which pass the changed flags before the composer
     * (ComposableRestarts kind 8).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(changed: Int, composer: Composer) {
        (progressBody as Function2<Composer, Int, Unit>).invoke(composer, changed)
    }
}
