package ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Same pattern as ComposableSingletonsA, for the section lambdas.
 */
public abstract class ComposableSingletonsB {

    public static final ComposableLambda SPEC_SECTION_FIRST = new ComposableLambda(
            -1433596441,
            ContentLambda.ToggleRow,
            false);

    /**
     * Also rendered inside ContentLambda index 5, ItemRowCompact.
     */
    public static final ComposableLambda SPEC_SECTION_SECOND = new ComposableLambda(
            1328772072,
            ContentLambda.ItemRowExtended,
            false);

    public static final ComposableLambda SPEC_SECTION_THIRD = new ComposableLambda(
            443672454,
            ContentLambda.ItemRowCompact,
            false);

    public static final ComposableLambda SPEC_SECTION_BUTTON = new ComposableLambda(
            -878756663,
            PrimaryButtonLambda.PrimaryButtonAlt,
            false);
}
