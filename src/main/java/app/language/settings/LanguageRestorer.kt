package app.language.settings

import app.common.ScreenLayout
import app.images.LanguageSettings
import app.profile.repository.WrappedFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

class LanguageRestorer(private val owner: LanguagePickerViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new LanguageRestorer(owner, null), the continuation being unused. */
    constructor(owner: LanguagePickerViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)
    override suspend fun invoke(scope: CoroutineScope) {
        // Restore previously selected language (if any)
        val context = owner.contextLazy.value
        // Only the first stored value is read; null means no language was saved yet.
        val saved = ScreenLayout
            .createDataFlow(context, WrappedFlow("PICKED_LANGUAGE"))
            .firstOrNull()
        if (saved != null) {
            // An unrecognised saved tag is ignored, leaving both the selection and the UI state
            // unchanged.
            val match = LanguageSettings.entries.find { it.tag == saved }
            if (match != null) {
                // LanguageSaver compares against selectedLanguage to decide whether a pick is a
                // change.
                owner.selectedLanguage = match
                owner.stateFlow.update { it.copy(pickedLanguage = match) }
            }
        }
    }
}
