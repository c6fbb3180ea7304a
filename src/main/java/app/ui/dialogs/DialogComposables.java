/*
 * Wraps DialogLambdas and ButtonLambdas instances into composable lambda objects with
 * composableLambdaInstance, each under its own fixed integer key and with the tracked flag false,
 * and shares them as Function2 fields. The content a field draws is set by its third argument, not
 * by its name: for example, SaveButtonLambda draws ButtonLambdas kind 1 and RetryButtonLambda
 * draws kind 0.
 */
package app.ui.dialogs;

// Composable lambdas wrapping dialog content and button labels.
public abstract class DialogComposables {

    /**
     * Building this field reads DialogLambdas.ResetDialogContent, which initialises DialogLambdas
     * first if it has not been initialised yet.
     */
    public static final kotlin.jvm.functions.Function2 DeleteDialogLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(554900213, false, DialogLambdas.ResetDialogContent);

    public static final kotlin.jvm.functions.Function2 LogoutDialogLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1867541396, false, DialogLambdas.AlertDialogContent);

    /**
     * Draws DialogLambdas kind 2, which itself composes LogoutDialogLambda inside a
     * ScreenContainer, so showing this field nests two of these wrappers.
     */
    public static final kotlin.jvm.functions.Function2 ExitDialogLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(282463926, false, DialogLambdas.RetryDialogContent);

    public static final kotlin.jvm.functions.Function2 SaveButtonLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(80888426, false, ButtonLambdas.PrimaryConfirmButton);

    public static final kotlin.jvm.functions.Function2 CancelButtonLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1349914690, false, ButtonLambdas.SecondaryDismissButton);

    public static final kotlin.jvm.functions.Function2 ShareSheetLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1220370920, false, DialogLambdas.ShareSheetContent);

    /**
     * Draws kind 4 and is also what DialogLambdas kind 5 composes inside its container.
     */
    public static final kotlin.jvm.functions.Function2 ExportDialogLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-51837241, false, DialogLambdas.ExportDialogContent);

    public static final kotlin.jvm.functions.Function2 ImportDialogLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1402104169, false, DialogLambdas.ImportDialogContent);

    public static final kotlin.jvm.functions.Function2 ConfirmButtonLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(961576989, false, ButtonLambdas.PrimarySaveButton);

    public static final kotlin.jvm.functions.Function2 RetryButtonLambda =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(349317233, false, ButtonLambdas.SecondaryCancelButton);
}
