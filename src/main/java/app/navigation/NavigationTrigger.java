package app.navigation;

/**
 * A navigation request a screen hands to its host: the asked permission was granted or denied, or the
 * user cancelled. The order is the one its callers switch on: Cancel 0, PermissionDenied 1,
 * PermissionGranted 2 (AuthenticityNavHandler 1, app.authenticity.NavigationTriggerHandler 0).
 */
public enum NavigationTrigger {
    Cancel,
    PermissionDenied,
    PermissionGranted
}
