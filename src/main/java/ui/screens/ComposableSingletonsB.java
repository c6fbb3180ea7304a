package ui.screens;

import C0.d_2;

/**
 * Same pattern as ComposableSingletonsA, for the section lambdas.
 */
public abstract class ComposableSingletonsB {

    public static final d_2 SPEC_SECTION_FIRST = new d_2(
            -1433596441,
            ContentLambda.ToggleRow,
            false);

    /**
     * Also rendered inside ContentLambda index 5, ItemRowCompact.
     */
    public static final d_2 SPEC_SECTION_SECOND = new d_2(
            1328772072,
            ContentLambda.ItemRowExtended,
            false);

    public static final d_2 SPEC_SECTION_THIRD = new d_2(
            443672454,
            ContentLambda.ItemRowCompact,
            false);

    public static final d_2 SPEC_SECTION_BUTTON = new d_2(
            -878756663,
            PrimaryButtonLambda.PrimaryButtonAlt,
            false);
}
