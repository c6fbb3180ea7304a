package app.locale

import app.images.LanguageSettings
import li.llv.eidli.MiaLieApplication
import r2.e_2
import z8.l

/**
 * Reads the picked language (German by default) and pairs it with the other one of German and English.
 */
class LanguageSwitchCoroutine {
    
    suspend fun switchLanguage(): Pair<LanguageSettings, LanguageSettings> {
        MiaLieApplication.instance
        val datastore = ApplicationHolder.getApplication().createDataFlow(e_2("PICKED_LANGUAGE"))
        val language = datastore.l()
        
        // A stored code that matches no entry, or no stored code at all, falls back to GERMAN.
        val currentLanguage = LanguageSettings.entries.find {
            it.code == language
        } ?: LanguageSettings.GERMAN
        
        // Any current language other than GERMAN yields GERMAN as the next one.
        val nextLanguage = if (currentLanguage == LanguageSettings.GERMAN) LanguageSettings.ENGLISH else LanguageSettings.GERMAN

        return Pair(currentLanguage, nextLanguage)
    }
}
