package app.ui4

import androidx.compose.runtime.Composable
import app.navigation.NextFlowTrigger
import li.llv.eidli.R

/** Screen of the route "onboarding_two": the second introduction page; Next goes on to "onboarding_final". */
object PermissionScreens {
    @JvmStatic
    @Composable
    fun Screen(onNavigationTrigger: (NextFlowTrigger) -> Unit) {
        PlainScreen.Layout(
            title = R.string.onboarding_two_title,
            body = R.string.onboarding_two_body,
            actions = listOf(PlainScreen.Action(R.string.plain_next_button) { onNavigationTrigger(NextFlowTrigger.Next) }),
        )
    }
}
