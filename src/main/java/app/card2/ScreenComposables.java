package app.card2;

public abstract class ScreenComposables {
    public static final C0.d_2 primaryScreenButtonContent;
    public static final C0.d_2 primaryScreenContent;
    public static final C0.d_2 secondaryScreenButtonContent;
    public static final C0.d_2 secondaryScreenContent;
    public static final C0.d_2 tertiaryScreenContent;

    static {
        // primaryScreenContent and secondaryScreenContent are read by biometricContent (kind 5),
        // and that content is itself wrapped by tertiaryScreenContent.
        primaryScreenContent = new C0.d_2(709900391, DialogContent.fingerprintContent, false);
        secondaryScreenContent = new C0.d_2(-1474375546, DialogContent.pinContent, false);
        tertiaryScreenContent = new C0.d_2(-1582790654, DialogContent.biometricContent, false);
        primaryScreenButtonContent = new C0.d_2(1242615222, ButtonContent.primaryButtonAlt, false);
        secondaryScreenButtonContent = new C0.d_2(1756044554, ButtonContent.secondaryButtonAlt, false);
    }
}
