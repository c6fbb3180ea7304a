package app.ui4

import androidx.compose.runtime.Composable
import app.navigation.ExitTrigger
import li.llv.eidli.R

/** Screen of the route "handout_mdl_success": the data went to the reader; Done leaves it. */
object SessionScreens {
    @JvmStatic
    @Composable
    fun Screen(onNavigationTrigger: (ExitTrigger) -> Unit) {
        PlainScreen.Layout(
            title = R.string.handout_success_title,
            body = R.string.handout_success_body,
            actions = listOf(PlainScreen.Action(R.string.plain_done_button) { onNavigationTrigger(ExitTrigger.Back) }),
            onBack = { onNavigationTrigger(ExitTrigger.Back) },
        )
    }
}
