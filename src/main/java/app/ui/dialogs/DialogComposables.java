package app.ui.dialogs;

// Composable lambdas wrapping dialog content and button labels.
public abstract class DialogComposables {

    /**
     * Each wrapper shows whatever its referenced constant's kind composes, not what the field name
     * says. For example, LogoutDialogLambda composes kind 1 and RetryButtonLambda shows kind 0.
     */
    public static final C0.d_2 DeleteDialogLambda =
        new C0.d_2(554900213, DialogLambdas.ResetDialogContent, false);

    public static final C0.d_2 LogoutDialogLambda =
        new C0.d_2(1867541396, DialogLambdas.AlertDialogContent, false);

    public static final C0.d_2 ExitDialogLambda =
        new C0.d_2(282463926, DialogLambdas.RetryDialogContent, false);

    /**
     * PrimaryConfirmButton is kind 1, which shows string 2131820995.
     */
    public static final C0.d_2 SaveButtonLambda =
        new C0.d_2(80888426, ButtonLambdas.PrimaryConfirmButton, false);

    public static final C0.d_2 CancelButtonLambda =
        new C0.d_2(-1349914690, ButtonLambdas.SecondaryDismissButton, false);

    public static final C0.d_2 ShareSheetLambda =
        new C0.d_2(1220370920, DialogLambdas.ShareSheetContent, false);

    public static final C0.d_2 ExportDialogLambda =
        new C0.d_2(-51837241, DialogLambdas.ExportDialogContent, false);

    public static final C0.d_2 ImportDialogLambda =
        new C0.d_2(1402104169, DialogLambdas.ImportDialogContent, false);

    public static final C0.d_2 ConfirmButtonLambda =
        new C0.d_2(961576989, ButtonLambdas.PrimarySaveButton, false);

    public static final C0.d_2 RetryButtonLambda =
        new C0.d_2(349317233, ButtonLambdas.SecondaryCancelButton, false);
}
