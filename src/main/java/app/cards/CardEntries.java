/*
 * Wraps ContentLambda kinds 6 and 7 as untracked composable lambdas with fixed group keys, so
 * callers share one instance each.
 */
package app.cards;

import kotlin.jvm.functions.Function2;

public abstract class CardEntries {
    public static final Function2 colorTextEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-915684778, false, ContentLambda.colorTextContent);
    public static final Function2 spacerEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1051275406, false, ContentLambda.spacerContent);
}
