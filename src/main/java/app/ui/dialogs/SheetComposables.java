package app.ui.dialogs;

// Composable lambdas wrapping sheet content and button labels.
public abstract class SheetComposables {

    /**
     * These compose kinds 6, 7 and 8 in order. Kind 8 in turn nests RestoreSheetLambda through
     * DialogHost.show.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda ArchiveSheetLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1370150653, false, DialogLambdas.DeleteSheetContent);

    public static final androidx.compose.runtime.internal.ComposableLambda RestoreSheetLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1576917186, false, DialogLambdas.ArchiveSheetContent);

    public static final androidx.compose.runtime.internal.ComposableLambda DeleteSheetLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-286855588, false, DialogLambdas.RestoreSheetContent);

    public static final androidx.compose.runtime.internal.ComposableLambda BackButtonLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-959935192, false, ButtonLambdas.PrimaryRetryButton);

    public static final androidx.compose.runtime.internal.ComposableLambda CloseButtonLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1080870484, false, ButtonLambdas.SecondaryBackButton);
}
