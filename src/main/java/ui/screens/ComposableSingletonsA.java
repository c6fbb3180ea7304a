/*
 * Wraps shared ContentLambda and PrimaryButtonLambda bodies in composable lambda holders. Each
 * holder is built once, when the class is first loaded, under its own fixed integer key.
 */
package ui.screens;

import kotlin.jvm.functions.Function2;

/**
 * Static Function2 holders, each built from one shared lambda instance and a distinct int.
 */
public abstract class ComposableSingletonsA {

    /**
     * Holds body 0, which shows an alert dialog with a primary-colored title and an error-colored
     * message.
     */
    public static final Function2 SPEC_ROW_FIRST = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -1724599609,
            false,
            ContentLambda.SummaryRowDefault);

    /**
     * ContentLambda body 2 draws this holder inside ScreenContainer, so the dialog of body 1
     * reaches the screen through SPEC_ROW_THIRD.
     */
    public static final Function2 SPEC_ROW_SECOND = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            1037768904,
            false,
            ContentLambda.SummaryRowAlt);

    public static final Function2 SPEC_ROW_THIRD = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            152669286,
            false,
            ContentLambda.DividerSection);

    /**
     * Wraps a Function3 body, branch 0 of PrimaryButtonLambda, which expects a row scope as its
     * first argument.
     */
    public static final Function2 SPEC_BUTTON = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -1169759831,
            false,
            PrimaryButtonLambda.PrimaryButtonDefault);
}
