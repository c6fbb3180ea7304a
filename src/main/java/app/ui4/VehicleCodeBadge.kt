package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.consent.AppStartViewModel
import app.handout.NavigationLambda
import app.navigation.OnboardingTrigger
import li.llv.eidli.R

/**
 * The onboarding_welcome screen, the first screen of a fresh install (NavDestinationContent 4, its
 * triggers handled by NavigationTriggerHandler 14): start the introduction, skip it to the usage
 * selection, or register straight away (the registration selection once the app lock key is made and
 * the terms are accepted, else the app requirements first).
 */
object VehicleCodeBadge {
    @JvmStatic
    @Composable
    fun show(viewModel: AppStartViewModel, onNavigationTrigger: (OnboardingTrigger) -> Unit) {
        val state = viewModel.uiStateFlow.collectAsState()
        val appName = stringResource(R.string.app_name)
        OnboardingPage.Page(
            null,
            stringResource(R.string.onboarding_welcome_title, appName),
            listOf(stringResource(R.string.onboarding_welcome_text)),
        ) {
            OnboardingPage.Primary(stringResource(R.string.onboarding_welcome_start)) { onNavigationTrigger(OnboardingTrigger.ShowOnboarding) }
            OnboardingPage.Secondary(stringResource(R.string.onboarding_welcome_skip)) { onNavigationTrigger(OnboardingTrigger.ShowUsageSelection) }
            // NavigationLambda 2: the registration selection once the app lock key is made and the terms are accepted, else the requirements.
            OnboardingPage.Plain(stringResource(R.string.onboarding_welcome_register)) { NavigationLambda(onNavigationTrigger, state, 2).invoke() }
        }
    }
}
