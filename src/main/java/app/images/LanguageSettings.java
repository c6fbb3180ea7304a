package app.images;

/**
 * The languages the SDK content can be shown in, by their language tag. DEFAULT has an empty tag:
 * it stands for the device language (LanguageSettings.getContentLanguage falls back to the locale).
 */
public enum LanguageSettings {
    GERMAN("de"),
    ENGLISH("en"),
    DEFAULT("");

    /** The language tag sent to the backend and stored as the picked language. */
    public final String code;

    /** The same tag, under the name the language picker reads. */
    public final String tag;

    LanguageSettings(String code) {
        this.code = code;
        this.tag = code;
    }
}
