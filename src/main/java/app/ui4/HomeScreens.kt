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
import androidx.appcompat.app.AppCompatDelegate
import app.common.TitledScreen
import app.images.LanguageSettings
import app.navigation.LocaleChange
import app.navigation.LocaleTrigger
import app.navigation.NoLocaleChange
import li.llv.eidli.R

/** The language picker (route language_picker/{exitDestinationArg}, NavGraphComposable 0). */
object HomeScreens {
    /**
     * Lists the app's languages; picking one hands [LocaleChange] with its tag (the device language
     * has the empty tag) to [onNavigation], back hands [NoLocaleChange]. [viewModel] is the slot the
     * navigation leaves null; the list comes from [LanguageSettings].
     */
    @JvmStatic
    @Composable
    fun HomeScreen(viewModel: Any?, onNavigation: (LocaleTrigger) -> Unit) {
        BackHandler { onNavigation(NoLocaleChange.INSTANCE) }
        val current = AppCompatDelegate.getApplicationLocales().toLanguageTags()
        TitledScreen(null, stringResource(R.string.language_picker_title)) {
            Column(Modifier.fillMaxWidth().padding(16.dp)) {
                for (language in LanguageSettings.values()) {
                    val label = when (language) {
                        LanguageSettings.GERMAN -> stringResource(R.string.language_german)
                        LanguageSettings.ENGLISH -> stringResource(R.string.language_english)
                        LanguageSettings.DEFAULT -> stringResource(R.string.language_picker_device)
                    }
                    val pick = { onNavigation(LocaleChange(language.tag)) }
                    Row(
                        Modifier.fillMaxWidth().clickable(onClick = pick).padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        RadioButton(selected = current == language.tag, onClick = pick)
                        Text(label)
                    }
                }
                TextButton(onClick = { onNavigation(NoLocaleChange.INSTANCE) }) {
                    Text(stringResource(R.string.screen_back))
                }
            }
        }
    }
}
