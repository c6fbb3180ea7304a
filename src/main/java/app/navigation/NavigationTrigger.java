package app.navigation;

/**
 * A navigation request a screen hands to its host: the asked permission was granted or denied, or the
 * user cancelled.
 */
public enum NavigationTrigger {
    PermissionGranted,
    PermissionDenied,
    Cancel
}
