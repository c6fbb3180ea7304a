/*
 * Immutable state for the language picker, pairing a pending LocaleTrigger with the chosen
 * LanguageSettings. copy$default builds modified copies, and equals and hashCode make equal states
 * compare equal.
 */
package app.language.settings;

import app.images.LanguageSettings;
import app.navigation.LocaleTrigger;

public final class LanguagePickerUiState {
    public final LocaleTrigger navigationTrigger;
    public final LanguageSettings pickedLanguage;

    public LanguagePickerUiState(LocaleTrigger navigationTrigger, LanguageSettings pickedLanguage) {
        this.navigationTrigger = navigationTrigger;
        this.pickedLanguage = pickedLanguage;
    }

    // Each set bit of mask keeps the matching field of languagePickerUiState.
    public static LanguagePickerUiState copy$default(LanguagePickerUiState languagePickerUiState, LocaleTrigger navigationTrigger, LanguageSettings pickedLanguage, int mask) {
        // Bit 1 selects the trigger and bit 2 the language. For example, mask 1 keeps the old
        // trigger and takes the new pickedLanguage, while mask 3 returns an equal copy.
        LocaleTrigger trigger = (mask & 1) != 0 ? languagePickerUiState.navigationTrigger : navigationTrigger;
        LanguageSettings language = (mask & 2) != 0 ? languagePickerUiState.pickedLanguage : pickedLanguage;
        return new LanguagePickerUiState(trigger, language);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguagePickerUiState)) {
            return false;
        }
        LanguagePickerUiState uiState = (LanguagePickerUiState) other;
        LocaleTrigger otherTrigger = uiState.navigationTrigger;
        // Triggers are compared null-safely with equals; languages are compared by identity, which
        // suits enum constants.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.navigationTrigger, otherTrigger)) {
            return false;
        }
        return pickedLanguage == uiState.pickedLanguage;
    }

    @Override
    public final int hashCode() {
        LocaleTrigger navigationTrigger = this.navigationTrigger;
        // The result is 31 * trigger hash + language hash, with null counting as 0, so equal
        // states hash alike.
        int hashCode = (navigationTrigger == null ? 0 : navigationTrigger.hashCode()) * 31;
        LanguageSettings languageSettings = this.pickedLanguage;
        return hashCode + (languageSettings != null ? languageSettings.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LanguagePickerUiState(navigationTrigger=" + navigationTrigger + ", pickedLanguage=" + pickedLanguage + ")";
    }
}
