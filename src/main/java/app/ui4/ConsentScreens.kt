package app.ui4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.consent.AppStartViewModel
import app.handout.NavigationLambda
import app.navigation.RegistrationSelectionTrigger
import components.ListItemsContent
import li.llv.eidli.R

/**
 * The onboarding_usage_selection screen (NavDestinationContent 6, triggers handled by
 * NavigationTriggerHandler 20): under its title, the first commit's two cards (ListItemsContent 1):
 * register one's identity (NavigationLambda 3: the app requirements and terms first, straight to the
 * registration selection once the app lock key is made and the terms are accepted), or check a
 * document's authenticity without registering (ClickHandler 20).
 */
object ConsentScreens {
    @JvmStatic
    @Composable
    fun show(viewModel: AppStartViewModel, onNavigationTrigger: (RegistrationSelectionTrigger) -> Unit) {
        val state = viewModel.uiStateFlow.collectAsState()
        val cards = remember(onNavigationTrigger, state) {
            ListItemsContent(NavigationLambda(onNavigationTrigger, state, 3), onNavigationTrigger, 1)
        }
        Column(
            modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = stringResource(R.string.usage_selection_title, stringResource(R.string.app_name)),
                style = MaterialTheme.typography.headlineSmall,
                modifier = Modifier.padding(horizontal = 24.dp),
            )
            cards.invoke(currentComposer, 0)
        }
    }
}
