/*
 * Applies the language chosen in the picker. An unchanged pick only reports NoLocaleChange. A new
 * pick reorders the host language preferences, persists its tag under "PICKED_LANGUAGE" (the key
 * LanguageRestorer reads), becomes the owner's selection, and is reported as a LocaleChange
 * carrying that tag.
 */
package app.language.settings

import android.content.Context
import app.common.writeDataValue
import app.images.LanguageSettings
import app.navigation.LocaleChange
import app.navigation.NoLocaleChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LanguageSaver(private val owner: LanguagePickerViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new LanguageSaver(owner, null), the continuation being unused. */
    constructor(owner: LanguagePickerViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // No change
        val picked = (owner.uiState.value as LanguagePickerUiState).pickedLanguage ?: LanguageSettings.GERMAN
        if (picked == owner.selectedLanguage) {
            // Mask 2 keeps the second field, the picked language, and sets only the first, the
            // locale-change report.
            owner.stateFlow.update { LanguagePickerUiState.`copy$default`(it as LanguagePickerUiState, NoLocaleChange.INSTANCE, null, 2) }
            return
        }

        // Apply host language configuration (switch language).
        when (picked.tag) {
            "" -> app.cert.LanguageSettings.updateLanguages(
                LanguageSettings.GERMAN,
                LanguageSettings.ENGLISH
            ) // default
            "de" -> app.cert.LanguageSettings.updateLanguages(LanguageSettings.GERMAN, LanguageSettings.ENGLISH)
            "en" -> app.cert.LanguageSettings.updateLanguages(LanguageSettings.ENGLISH, LanguageSettings.GERMAN)
        }

        // Persist selection
        val context = (owner.dependencyLazy as Lazy<*>).value as Context
        // The tag is written before the in-memory selection is set, so the stored value and the
        // selection agree afterwards.
        context.writeDataValue("PICKED_LANGUAGE", picked.tag)
        // Once the selection is updated, saving the same pick again takes the no-change branch
        // above.
        owner.selectedLanguage = picked

        // Report the newly applied language.
        owner.stateFlow.update { LanguagePickerUiState.`copy$default`(it as LanguagePickerUiState, LocaleChange(picked.tag), null, 2) }
    }

}
