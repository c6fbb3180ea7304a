/*
 * Restores the language picked earlier. It reads the current value of the "PICKED_LANGUAGE"
 * preference and, when that value equals the tag of a LanguageSettings entry, records the entry as
 * the picker's selection and pushes it into the UI state.
 */
package app.language.settings

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import app.common.createDataFlow
import app.images.LanguageSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

class LanguageRestorer(private val owner: LanguagePickerViewModel) : suspend (CoroutineScope) -> Unit {

    /** The form the compiled callers use: new LanguageRestorer(owner, null), the continuation being unused. */
    constructor(owner: LanguagePickerViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(owner)
    override suspend fun invoke(scope: CoroutineScope) {
        // Restore previously selected language (if any)
        val context = (owner.dependencyLazy as Lazy<*>).value as Context
        // firstOrNull takes one value and stops, so later writes are not followed, and it yields
        // null when the flow ends without emitting.
        val saved = context
            .createDataFlow(stringPreferencesKey("PICKED_LANGUAGE"))
            .firstOrNull()
        if (saved != null) {
            // A tag that matches no entry leaves both the selection and the UI state untouched.
            val match = LanguageSettings.entries.find { it.tag == saved }
            if (match != null) {
                owner.selectedLanguage = match
                // Mask 1 keeps the first field at its current value, so only the picked language
                // changes.
                owner.stateFlow.update { LanguagePickerUiState.`copy$default`(it as LanguagePickerUiState, null, match, 1) }
            }
        }
    }
}
