/*
 * Holds five more composable lambda wrappers, each built the same way as those in
 * DialogComposables: three draw DialogLambdas kinds 6, 7 and 8, and two draw ButtonLambdas kinds 4
 * and 5.
 */
package app.ui.dialogs;

// Composable lambdas wrapping sheet content and button labels.
public abstract class SheetComposables {

    public static final kotlin.jvm.functions.Function2 ArchiveSheetLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1370150653, false, DialogLambdas.DeleteSheetContent);

    /**
     * Draws kind 7 and is also what DialogLambdas kind 8 composes, so DeleteSheetLambda, which
     * draws kind 8, ends up showing kind 7 inside a ScreenContainer.
     */
    public static final kotlin.jvm.functions.Function2 RestoreSheetLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1576917186, false, DialogLambdas.ArchiveSheetContent);

    public static final kotlin.jvm.functions.Function2 DeleteSheetLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-286855588, false, DialogLambdas.RestoreSheetContent);

    public static final kotlin.jvm.functions.Function2 BackButtonLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-959935192, false, ButtonLambdas.PrimaryRetryButton);

    public static final kotlin.jvm.functions.Function2 CloseButtonLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1080870484, false, ButtonLambdas.SecondaryBackButton);
}
