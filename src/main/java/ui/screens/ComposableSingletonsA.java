package ui.screens;

import C0.d_2;

/**
 * Static d_2 holders, each built from one shared lambda instance and a distinct int.
 */
public abstract class ComposableSingletonsA {

    public static final d_2 SPEC_ROW_FIRST = new d_2(
            -1724599609,
            ContentLambda.SummaryRowDefault,
            false);

    /**
     * Also rendered inside ContentLambda index 2, DividerSection.
     */
    public static final d_2 SPEC_ROW_SECOND = new d_2(
            1037768904,
            ContentLambda.SummaryRowAlt,
            false);

    public static final d_2 SPEC_ROW_THIRD = new d_2(
            152669286,
            ContentLambda.DividerSection,
            false);

    public static final d_2 SPEC_BUTTON = new d_2(
            -1169759831,
            PrimaryButtonLambda.PrimaryButtonDefault,
            false);
}
