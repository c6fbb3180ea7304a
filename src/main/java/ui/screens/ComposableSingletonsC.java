package ui.screens;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Same pattern for ContentLambda indices 6 to 8.
 */
public abstract class ComposableSingletonsC {

    public static final ComposableLambda SPEC_STATUS_FIRST = new ComposableLambda(
            -925595472,
            ContentLambda.StatusRowSized,
            false);

    /**
     * Wraps EmptySpacer, whose body emits nothing.
     */
    public static final ComposableLambda SPEC_STATUS_SECOND = new ComposableLambda(
            -855947598,
            ContentLambda.EmptySpacer,
            false);

    public static final ComposableLambda SPEC_STATUS_THIRD = new ComposableLambda(
            -965764428,
            ContentLambda.FallbackContent,
            false);
}
