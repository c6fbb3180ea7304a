package app.ui4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewModelScope
import app.language.settings.LanguageSelectionContent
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
     * Lists the app's languages through [LanguagePickerViewModel] (from Koin when the navigation hands null) in the
     * first commit's picker body ([LanguageSelectionContent]): a row picks German or English, the confirm button saves it with [LanguageSaver]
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
        // the first commit's picker body (LanguageSelectionContent 0): the title, a German and an English row
        // (picking through the view model's state) and the confirm button, enabled once a language is picked
        val pick: (Any?) -> Any? = { language ->
            model.stateFlow.update { LanguagePickerUiState.`copy$default`(it as LanguagePickerUiState, null, language as LanguageSettings, 1) }
        }
        val save = { model.viewModelScope.launch { LanguageSaver(model).invoke(this) }; Unit }
        val content = LanguageSelectionContent(
            stringResource(R.string.language_picker_title), pick, current, save, stringResource(R.string.language_picker_confirm),
        )
        Surface(Modifier.fillMaxSize()) {
            Column(Modifier.fillMaxWidth().padding(24.dp)) {
                content.invoke(currentComposer, 0)
            }
        }
    }
}
