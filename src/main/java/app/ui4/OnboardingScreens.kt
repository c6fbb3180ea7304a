package app.ui4

import androidx.compose.runtime.Composable
import app.navigation.NextNavigationTrigger
import li.llv.eidli.R

/** Screen of the route "onboarding_one": the first introduction page; Next goes on to "onboarding_two". */
object OnboardingScreens {
    @JvmStatic
    @Composable
    fun Screen(onNavigationTrigger: (NextNavigationTrigger) -> Unit) {
        PlainScreen.Layout(
            title = R.string.onboarding_one_title,
            body = R.string.onboarding_one_body,
            actions = listOf(PlainScreen.Action(R.string.plain_next_button) { onNavigationTrigger(NextNavigationTrigger.Next) }),
        )
    }
}
