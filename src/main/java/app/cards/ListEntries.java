/*
 * Wraps ContentLambda kinds 8 to 17 as untracked composable lambdas with fixed keys. Loading this
 * class first initialises ContentLambda, whose static block never reads ListEntries, so there is
 * no initialisation cycle even though kinds 9, 12 and 14 read entries from here when invoked.
 */
package app.cards;

import kotlin.jvm.functions.Function2;

public abstract class ListEntries {
    public static final Function2 statusEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1846946931, false, ContentLambda.statusContent);
    public static final Function2 labelEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(355389307, false, ContentLambda.labelContent);
    /**
     * Used by ContentLambda kind 12 as nested content.
     */
    public static final Function2 largeSpacerEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1418082393, false, ContentLambda.largeSpacerContent);
    public static final Function2 noteEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1988287036, false, ContentLambda.noteContent);
    /**
     * Used by ContentLambda kind 14 inside a screen container.
     */
    public static final Function2 imageEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1875476793, false, ContentLambda.imageContent);
    public static final Function2 progressEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-281799732, false, ContentLambda.progressContent);
    public static final Function2 hintEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(264592909, false, ContentLambda.hintContent);
    public static final Function2 messageEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(810985550, false, ContentLambda.messageContent);
    /**
     * Used by ContentLambda kind 9 as nested content; it renders the same call as
     * largeSpacerEntry.
     */
    public static final Function2 tallSpacerEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1577514374, false, ContentLambda.tallSpacerContent);
    public static final Function2 captionEntry = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1357378191, false, ContentLambda.captionContent);
}
