package app.ui4

import androidx.compose.runtime.Composable
import app.navigation.OneTimeTokenOverviewTrigger
import li.llv.eidli.R

/** Screen of the route "dashboard": the start page leading to the one-time token, the documents and the authenticity check. */
object AppScreens {
    @JvmStatic
    @Composable
    fun Screen(onNavigationTrigger: (OneTimeTokenOverviewTrigger) -> Unit) {
        PlainScreen.Layout(
            title = R.string.dashboard_title,
            body = R.string.dashboard_body,
            actions = listOf(
                PlainScreen.Action(R.string.dashboard_documents_button) { onNavigationTrigger(OneTimeTokenOverviewTrigger.ShowDocuments) },
                PlainScreen.Action(R.string.dashboard_token_button) { onNavigationTrigger(OneTimeTokenOverviewTrigger.ShowOverview) },
                PlainScreen.Action(R.string.dashboard_authenticity_button) { onNavigationTrigger(OneTimeTokenOverviewTrigger.ShowAuthenticityInfo) },
            ),
        )
    }
}
