package app.card2;

public abstract class SheetComposables {
    public static final C0.d_2 primarySheetButtonContent;
    public static final C0.d_2 primarySheetContent;
    public static final C0.d_2 secondarySheetButtonContent;
    public static final C0.d_2 secondarySheetContent;

    static {
        // Wraps logoutContent (kind 6) and retryContent (kind 7), with the wide button labels
        // below.
        primarySheetContent = new C0.d_2(1640030251, DialogContent.logoutContent, false);
        secondarySheetContent = new C0.d_2(2103474004, DialogContent.retryContent, false);
        primarySheetButtonContent = new C0.d_2(-946489066, ButtonContent.primaryButtonWide, false);
        secondarySheetButtonContent = new C0.d_2(919772482, ButtonContent.secondaryButtonWide, false);
    }
}
