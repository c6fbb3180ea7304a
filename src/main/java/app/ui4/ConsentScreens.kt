package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import app.consent.AppStartViewModel
import app.handout.NavigationLambda
import app.navigation.RegistrationSelectionTrigger
import li.llv.eidli.R

/**
 * The onboarding_usage_selection screen (NavDestinationContent 6, triggers handled by
 * NavigationTriggerHandler 20): register one's identity (the app requirements and terms first,
 * straight to the registration selection once the app lock key is made and the terms are accepted), or check a document's
 * authenticity without registering.
 */
object ConsentScreens {
    @JvmStatic
    @Composable
    fun show(viewModel: AppStartViewModel, onNavigationTrigger: (RegistrationSelectionTrigger) -> Unit) {
        val state = viewModel.uiStateFlow.collectAsState()
        OnboardingPage.Page(
            null,
            stringResource(R.string.usage_selection_title, stringResource(R.string.app_name)),
            listOf(stringResource(R.string.usage_selection_register_text), stringResource(R.string.usage_selection_verify_text)),
        ) {
            // NavigationLambda 3: the registration selection once the app lock key is made and the terms are accepted, else the requirements.
            OnboardingPage.Primary(stringResource(R.string.usage_selection_register)) { NavigationLambda(onNavigationTrigger, state, 3).invoke() }
            OnboardingPage.Secondary(stringResource(R.string.usage_selection_verify)) { onNavigationTrigger(RegistrationSelectionTrigger.ShowAuthenticityInfo) }
        }
    }
}
