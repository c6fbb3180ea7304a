/*
 * Builds four composable lambdas at class initialization: two wrap DialogContent kinds 6 and 7,
 * and two wrap ButtonContent kinds 4 and 5.
 */
package app.card2;

public abstract class SheetComposables {
    public static final kotlin.jvm.functions.Function2 primarySheetButtonContent;
    public static final kotlin.jvm.functions.Function2 primarySheetContent;
    public static final kotlin.jvm.functions.Function2 secondarySheetButtonContent;
    public static final kotlin.jvm.functions.Function2 secondarySheetContent;

    static {
        // As in the other holders, each wrapper takes its own key and false for tracked. The
        // wrapped instances are shared singletons.
        primarySheetContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1640030251, false, DialogContent.logoutContent);
        secondarySheetContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2103474004, false, DialogContent.retryContent);
        primarySheetButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-946489066, false, ButtonContent.primaryButtonWide);
        secondarySheetButtonContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(919772482, false, ButtonContent.secondaryButtonWide);
    }
}
