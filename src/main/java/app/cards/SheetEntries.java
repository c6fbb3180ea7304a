/*
 * Wraps ContentLambda kinds 4 and 5 and the secondary ButtonContent as untracked composable
 * lambdas with fixed keys.
 */
package app.cards;

import kotlin.jvm.functions.Function2;

public abstract class SheetEntries {
    public static final Function2 doubleIconEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1542753459, false, ContentLambda.doubleIconContent);
    public static final Function2 secondaryHeaderEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-956724813, false, ContentLambda.secondaryHeaderContent);
    /**
     * Wraps a Function3 body that needs a RowScope argument, despite the Function2 field type.
     */
    public static final Function2 secondaryButtonEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-951793362, false, ButtonContent.secondaryButtonContent);
}
