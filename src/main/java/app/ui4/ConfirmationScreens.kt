package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation.AuthTrigger
import li.llv.eidli.R

/**
 * The terms of service of the start (registration_terms_of_service and authenticity_tos,
 * NavDestinationContent 9 and 1). Accept is handled by AuthenticityNavHandler 5 or 2, which stores
 * the acceptance (TermsAcceptanceCheck: IS_TERMS_OF_SERVICE_ACCEPTED) and goes on; Back leaves.
 */
object ConfirmationScreens {
    @JvmStatic
    @Composable
    fun show(modifier: Modifier?, onNavigationTrigger: (AuthTrigger) -> Unit) {
        OnboardingPage.Page(
            modifier,
            stringResource(R.string.terms_of_service_title),
            listOf(stringResource(R.string.terms_of_service_text, stringResource(R.string.app_name))),
        ) {
            OnboardingPage.Primary(stringResource(R.string.terms_of_service_accept)) { onNavigationTrigger(AuthTrigger.Accept) }
            OnboardingPage.Plain(stringResource(R.string.terms_of_service_back)) { onNavigationTrigger(AuthTrigger.Back) }
        }
    }
}
