package app.images

/**
 * The language of the SDK content: the tag of the content language, or the device language when
 * the content language is DEFAULT (app.cert.LanguageSettings.getContentLanguage).
 */
fun getLanguage2(): String = app.cert.LanguageSettings.getContentLanguage()

/**
 * The tag of the second language the user set (the fallback of the content language); empty when
 * it is DEFAULT.
 */
val languageKeySetByUser: String
    get() = ((app.cert.LanguageSettings.languageState.value as Pair<*, *>).second as LanguageSettings).code
