package app.lock;

/**
 * Built once at class load; every caller shares these same three instances.
 */
public abstract class RegistrationStyles {
    public static final C0.d_2 primaryStyle = new C0.d_2(-1482957168,  LockScreenContent.errorDialog, false);

    public static final C0.d_2 secondaryStyle = new C0.d_2(-505354043,  ButtonContent.continueButton, false);
    public static final C0.d_2 tertiaryStyle = new C0.d_2(1468809497,  ButtonContent.secondaryButton, false);
}
