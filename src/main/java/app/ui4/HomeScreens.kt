package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import app.common.TitledScreen
import app.language.settings.LanguagePickerUiState
import app.language.settings.LanguagePickerViewModel
import app.language.settings.LanguageSaver
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import app.images.LanguageSettings
import app.navigation.LocaleChange
import app.navigation.LocaleTrigger
import app.navigation.NoLocaleChange
import li.llv.eidli.R

/** The language picker (route language_picker/{exitDestinationArg}, NavGraphComposable 0). */
object HomeScreens {
    /**
     * Lists the app's languages through [LanguagePickerViewModel] (from Koin when the navigation hands null): a row
     * picks German or English, the confirm button saves it with [LanguageSaver]
     * (PICKED_LANGUAGE, the SDK's languages) and the trigger it sets ([LocaleChange] or [NoLocaleChange]) goes to
     * [onNavigation]; back hands [NoLocaleChange].
     */
    @JvmStatic
    @Composable
    fun HomeScreen(viewModel: Any?, onNavigation: (LocaleTrigger) -> Unit) {
        val model = viewModel as LanguagePickerViewModel? ?: koinViewModel<LanguagePickerViewModel>()
        val uiState by model.uiState.collectAsState()
        val state = uiState as LanguagePickerUiState
        LaunchedEffect(state.navigationTrigger) { state.navigationTrigger?.let(onNavigation) }
        BackHandler { onNavigation(NoLocaleChange.INSTANCE) }
        val current = state.pickedLanguage ?: model.selectedLanguage
        TitledScreen(null, stringResource(R.string.language_picker_title)) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                // the picker offers German and English only (the SDK's DEFAULT, the device language, is no row)
                for (language in listOf(LanguageSettings.GERMAN, LanguageSettings.ENGLISH)) {
                    val label = when (language) {
                        LanguageSettings.GERMAN -> stringResource(R.string.language_german)
                        else -> stringResource(R.string.language_english)
                    }
                    val pick = { model.stateFlow.update { LanguagePickerUiState.`copy$default`(it as LanguagePickerUiState, null, language, 1) } }
                    Row(
                        Modifier.fillMaxWidth().clickable(onClick = pick).padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = current == language, onClick = pick)
                        Text(label)
                    }
                }
                TextButton(enabled = current != null, onClick = { model.viewModelScope.launch { LanguageSaver(model).invoke(this) } }) {
                    Text(stringResource(R.string.language_picker_confirm))
                }
                TextButton(onClick = { onNavigation(NoLocaleChange.INSTANCE) }) {
                    Text(stringResource(R.string.screen_back))
                }
            }
        }
    }
}
