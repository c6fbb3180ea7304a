package app.navigation;

/**
 * What the language picker asks the navigation for ({@link NavigationHandler2}): nothing changed
 * ({@link NoLocaleChange}), or a new language was picked ({@link LocaleChange}).
 */
public abstract class LocaleTrigger {
}
