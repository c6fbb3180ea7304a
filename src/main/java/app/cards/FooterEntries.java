/*
 * Wraps ContentLambda kind 18 as one untracked composable lambda with a fixed key.
 */
package app.cards;

import kotlin.jvm.functions.Function2;

public abstract class FooterEntries {
    public static final Function2 footerEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-262421264, false, ContentLambda.footerContent);
}
