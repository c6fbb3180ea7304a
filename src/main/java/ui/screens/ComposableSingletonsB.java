/*
 * Wraps ContentLambda bodies 3, 4 and 5 and PrimaryButtonLambda body 1 in holders, each built once
 * at class load under a fixed key.
 */
package ui.screens;

import kotlin.jvm.functions.Function2;

public abstract class ComposableSingletonsB {

    /**
     * Body 3 shows an alert dialog with a primary title and an error message.
     */
    public static final Function2 SPEC_SECTION_FIRST = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -1433596441,
            false,
            ContentLambda.ToggleRow);

    public static final Function2 SPEC_SECTION_SECOND = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            1328772072,
            false,
            ContentLambda.ItemRowExtended);

    /**
     * Body 5 draws SPEC_SECTION_SECOND from this class inside ScreenContainer, so these two
     * holders are linked.
     */
    public static final Function2 SPEC_SECTION_THIRD = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            443672454,
            false,
            ContentLambda.ItemRowCompact);

    /**
     * Shows the button label from PrimaryButtonLambda's non-zero branch.
     */
    public static final Function2 SPEC_SECTION_BUTTON = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -878756663,
            false,
            PrimaryButtonLambda.PrimaryButtonAlt);
}
