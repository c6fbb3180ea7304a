package app.navigation;

/**
 * The user's answer on a permission prompt screen: ask again later, or allow now (which starts the
 * system permission request).
 */
public enum UserChoice {
    AskLater,
    Allow
}
