/*
 * Wraps five shared bodies as untracked composable lambdas with fixed keys: ContentLambda kinds 0
 * to 3 and the primary ButtonContent.
 */
package app.cards;

import kotlin.jvm.functions.Function2;

public abstract class DialogEntries {
    public static final Function2 iconEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1801651655, false, ContentLambda.iconContent);
    public static final Function2 headerEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1078247253, false, ContentLambda.headerContent);
    /**
     * The wrapped ButtonContent is a Function3 that expects a RowScope receiver, though the field
     * type is Function2.
     */
    public static final Function2 primaryButtonEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(778161274, false, ButtonContent.primaryButtonContent);
    /**
     * ContentLambda kind 3 nests this entry inside a section.
     */
    public static final Function2 textEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-858075773, false, ContentLambda.textContent);
    public static final Function2 dividerEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(425901182, false, ContentLambda.dividerContent);
}
