package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultContentLambdas {

    /**
     * Only the timeline item content is kept in a field.
     */
    public static final ComposableLambda timelineItemContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-593088014, false, PreviewSlotLambda.SLOT_0);

    static {
        // This wrapper of SLOT_1 is built and not stored anywhere.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-259469438, false, PreviewSlotLambda.SLOT_1);
    }
}
