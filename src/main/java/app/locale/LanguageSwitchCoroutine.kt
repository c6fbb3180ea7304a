package app.locale

import app.images.LanguageSettings
import li.llv.eidli.MiaLieApplication
import androidx.datastore.preferences.core.stringPreferencesKey
import app.common.createDataFlow
import kotlinx.coroutines.flow.first

/**
 * Reads the picked language (German by default) and pairs it with the other one of German and English.
 */
class LanguageSwitchCoroutine {
    
    suspend fun switchLanguage(): Pair<LanguageSettings, LanguageSettings> {
        MiaLieApplication.instance
        val datastore = ApplicationHolder.getApplication().createDataFlow(stringPreferencesKey("PICKED_LANGUAGE"))
        val language = datastore.first()
        
        // A stored code that matches no entry, or no stored code at all, falls back to GERMAN.
        val currentLanguage = LanguageSettings.entries.find {
            it.code == language
        } ?: LanguageSettings.GERMAN
        
        // Any current language other than GERMAN yields GERMAN as the next one.
        val nextLanguage = if (currentLanguage == LanguageSettings.GERMAN) LanguageSettings.ENGLISH else LanguageSettings.GERMAN

        return Pair(currentLanguage, nextLanguage)
    }
}
