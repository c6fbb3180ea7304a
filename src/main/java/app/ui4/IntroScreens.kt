package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.navigation.RequirementsTrigger
import li.llv.eidli.R

/**
 * The app_requirements screen (NavDestinationContent 7): what the app needs; Continue is handled by
 * AuthenticityNavHandler 4 (the terms of service, or the app lock setup once they are accepted).
 */
object IntroScreens {
    @JvmStatic
    @Composable
    fun show(onNavigationTrigger: (RequirementsTrigger) -> Unit) {
        OnboardingPage.Page(
            null,
            stringResource(R.string.app_requirements_title),
            listOf(
                stringResource(R.string.app_requirements_text, stringResource(R.string.app_name)),
                "• " + stringResource(R.string.app_requirements_item_1),
                "• " + stringResource(R.string.app_requirements_item_2),
                "• " + stringResource(R.string.app_requirements_item_3),
            ),
        ) {
            OnboardingPage.Primary(stringResource(R.string.app_requirements_continue)) { onNavigationTrigger(RequirementsTrigger.Continue) }
        }
    }
}
