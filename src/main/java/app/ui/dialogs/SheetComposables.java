package app.ui.dialogs;

// Composable lambdas wrapping sheet content and button labels.
public abstract class SheetComposables {

    /**
     * These compose kinds 6, 7 and 8 in order. Kind 8 in turn nests RestoreSheetLambda through
     * DialogHost.show.
     */
    public static final C0.d_2 ArchiveSheetLambda =
        new C0.d_2(1370150653, DialogLambdas.DeleteSheetContent, false);

    public static final C0.d_2 RestoreSheetLambda =
        new C0.d_2(-1576917186, DialogLambdas.ArchiveSheetContent, false);

    public static final C0.d_2 DeleteSheetLambda =
        new C0.d_2(-286855588, DialogLambdas.RestoreSheetContent, false);

    public static final C0.d_2 BackButtonLambda =
        new C0.d_2(-959935192, ButtonLambdas.PrimaryRetryButton, false);

    public static final C0.d_2 CloseButtonLambda =
        new C0.d_2(1080870484, ButtonLambdas.SecondaryBackButton, false);
}
