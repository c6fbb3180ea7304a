package app.navigation;

/**
 * What a document screen asks the navigation for ({@link NavigationHandler2} kind 0, by ordinal):
 * go back, show the error for a deleted document of the route's type, or open the QR code
 * screen of the route's type.
 */
public enum ScreenEvent {
    Back,
    Deleted,
    QrCode
}
