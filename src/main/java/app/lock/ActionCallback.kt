package app.lock

import app.images.LanguageSettings

/**
 * A click of the language picker (app.language.settings.LanguageSelectionContent) that picks a
 * language through [onChange]: [kind] 12 (the row) and 13 (its radio button) pick German, 14 and 15
 * English.
 */
class ActionCallback(@JvmField val kind: Int, @JvmField val onChange: (Any?) -> Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12, 13 -> onChange(LanguageSettings.GERMAN)
            14, 15 -> onChange(LanguageSettings.ENGLISH)
            else -> throw IllegalArgumentException("ActionCallback kind $kind")
        }
    }
}
