package ui.screens;

import C0.d_2;

/**
 * Same pattern for ContentLambda indices 6 to 8.
 */
public abstract class ComposableSingletonsC {

    public static final d_2 SPEC_STATUS_FIRST = new d_2(
            -925595472,
            ContentLambda.StatusRowSized,
            false);

    /**
     * Wraps EmptySpacer, whose body emits nothing.
     */
    public static final d_2 SPEC_STATUS_SECOND = new d_2(
            -855947598,
            ContentLambda.EmptySpacer,
            false);

    public static final d_2 SPEC_STATUS_THIRD = new d_2(
            -965764428,
            ContentLambda.FallbackContent,
            false);
}
