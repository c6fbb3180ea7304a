/*
 * Builds a fixed page with a title, a body and three buttons through PlainScreen.Layout. Each
 * button and the system back gesture only pass a CardDestinationTrigger to the caller, which does
 * the navigating.
 */
package app.ui4

import androidx.compose.runtime.Composable
import app.navigation.CardDestinationTrigger
import li.llv.eidli.R

/** Screen of the route "document_download_selection": which document to download (driving licence or vehicle registration). */
object DownloadSelectionScreens {
    @JvmStatic
    @Composable
    fun Screen(onNavigationTrigger: (CardDestinationTrigger) -> Unit) {
        // Back appears twice, as the last button and as onBack, so both paths send the same Back
        // trigger.
        PlainScreen.Layout(
            title = R.string.download_selection_title,
            body = R.string.download_selection_body,
            actions = listOf(
                PlainScreen.Action(R.string.download_selection_mdl_button) { onNavigationTrigger(CardDestinationTrigger.ShowMdl) },
                PlainScreen.Action(R.string.download_selection_egmb_button) { onNavigationTrigger(CardDestinationTrigger.ShowEgmb) },
                PlainScreen.Action(R.string.plain_back_button) { onNavigationTrigger(CardDestinationTrigger.Back) },
            ),
            onBack = { onNavigationTrigger(CardDestinationTrigger.Back) },
        )
    }
}
