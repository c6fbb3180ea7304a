package app.card2;

public abstract class DialogComposables {
    public static final C0.d_2 primaryDialogContent;
    public static final C0.d_2 primaryDialogButtonContent;
    public static final C0.d_2 secondaryDialogContent;
    public static final C0.d_2 secondaryDialogButtonContent;
    public static final C0.d_2 tertiaryDialogContent;

    static {
        // Each wrapper pairs its own fixed int with one content singleton. DialogContent kind 2
        // reads secondaryDialogContent when it renders.
        primaryDialogContent = new C0.d_2(-11237156, DialogContent.deleteAccountContent, false);
        secondaryDialogContent = new C0.d_2(108560285, DialogContent.confirmContent, false);
        tertiaryDialogContent = new C0.d_2(-356152901, DialogContent.passwordResetContent, false);
        primaryDialogButtonContent = new C0.d_2(-409774457, ButtonContent.primaryButton, false);
        secondaryDialogButtonContent = new C0.d_2(909061555, ButtonContent.secondaryButton, false);
    }
}
