/*
 * Builds five composable lambdas at class initialization: three wrap DialogContent kinds 0, 1 and
 * 2, and two wrap ButtonContent kinds 0 and 1. DialogContent kind 2 reads secondaryDialogContent
 * itself, so the first run of that branch triggers this static block.
 */
package app.card2;

public abstract class DialogComposables {
    public static final kotlin.jvm.functions.Function2 primaryDialogContent;
    public static final kotlin.jvm.functions.Function2 primaryDialogButtonContent;
    public static final kotlin.jvm.functions.Function2 secondaryDialogContent;
    public static final kotlin.jvm.functions.Function2 secondaryDialogButtonContent;
    public static final kotlin.jvm.functions.Function2 tertiaryDialogContent;

    static {
        // Each wrapper gets a distinct integer key and false for the tracked flag. The wrapped
        // singleton does the drawing.
        primaryDialogContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-11237156, false, DialogContent.deleteAccountContent);
        secondaryDialogContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(108560285, false, DialogContent.confirmContent);
        tertiaryDialogContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-356152901, false, DialogContent.passwordResetContent);
        primaryDialogButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-409774457, false, ButtonContent.primaryButton);
        secondaryDialogButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(909061555, false, ButtonContent.secondaryButton);
    }
}
