package app.navigation;

/**
 * What the handout reset screen asks of the navigation (HandoutNavTriggerHandler branch 1):
 * ShowQrCode opens handout_mdl_qrcode, Close leaves the screen and finishes the activity, Back only
 * leaves the screen.
 */
public enum HandoutTrigger {
    ShowQrCode,
    Close,
    Back
}
