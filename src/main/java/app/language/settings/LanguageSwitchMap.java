/*
 * Lookup table indexed by position in LanguageSettings.values(): slot 0 holds 1, slot 1 holds 2,
 * and every other slot stays 0.
 */
package app.language.settings;

import app.images.LanguageSettings;

public abstract class LanguageSwitchMap {
    public static final int[] $SwitchMap$app$images$LanguageSettings;

    static {
        // A NoSuchFieldError caught in either block leaves that slot at 0.
        int[] valueList = new int[LanguageSettings.values().length];
        try {
            LanguageSettings language = LanguageSettings.GERMAN;
            valueList[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            LanguageSettings language = LanguageSettings.GERMAN;
            valueList[1] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$images$LanguageSettings = valueList;
    }
}
