package app.navigation;

/**
 * What the registration flow screen asks of the navigation (NavigationActionHandler2 other kinds):
 * Back leaves it, ShowQrCode opens the QR code step of the use case.
 */
public enum ConfirmEvent {
    Back,
    ShowQrCode
}
