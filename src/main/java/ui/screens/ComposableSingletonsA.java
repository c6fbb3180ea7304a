package ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Static ComposableLambda holders, each built from one shared lambda instance and a distinct int.
 */
public abstract class ComposableSingletonsA {

    public static final ComposableLambda SPEC_ROW_FIRST = new ComposableLambda(
            -1724599609,
            ContentLambda.SummaryRowDefault,
            false);

    /**
     * Also rendered inside ContentLambda index 2, DividerSection.
     */
    public static final ComposableLambda SPEC_ROW_SECOND = new ComposableLambda(
            1037768904,
            ContentLambda.SummaryRowAlt,
            false);

    public static final ComposableLambda SPEC_ROW_THIRD = new ComposableLambda(
            152669286,
            ContentLambda.DividerSection,
            false);

    public static final ComposableLambda SPEC_BUTTON = new ComposableLambda(
            -1169759831,
            PrimaryButtonLambda.PrimaryButtonDefault,
            false);
}
