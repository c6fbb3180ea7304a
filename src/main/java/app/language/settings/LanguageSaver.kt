package app.language.settings

import app.common.ScreenLayout
import app.images.LanguageSettings
import app.navigation.LanguageChanged
import app.navigation.LanguageUnchanged
import app.sdk.HostSdk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LanguageSaver(private val owner: LanguagePickerViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new LanguageSaver(owner, null), the continuation being unused. */
    constructor(owner: LanguagePickerViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: CoroutineScope) {
        // No change
        val picked = owner.uiState.value.pickedLanguage ?: LanguageSettings.GERMAN
        if (picked == owner.selectedLanguage) {
            owner.stateFlow.update { it.copy(trigger = LanguageUnchanged) }
            // Returning here skips both the host switch and the persisted write.
            return
        }

        // Apply host language configuration (switch language).
        when (picked.tag) {
            "" -> HostSdk.languageSettings(
                LanguageSettings.GERMAN,
                LanguageSettings.ENGLISH
            ) // default
            "de" -> HostSdk.languageSettings(LanguageSettings.GERMAN, LanguageSettings.ENGLISH)
            "en" -> HostSdk.languageSettings(LanguageSettings.ENGLISH, LanguageSettings.GERMAN)
        }

        // Persist selection
        val context = owner.contextLazy.value
        // Same key LanguageRestorer reads. A tag outside the handled cases is still saved, but the
        // host language is not switched.
        ScreenLayout.writeDataValue(context, "PICKED_LANGUAGE", picked.tag)

        // Report the newly applied language.
        owner.stateFlow.update { it.copy(trigger = LanguageChanged(picked.tag)) }
    }

}
