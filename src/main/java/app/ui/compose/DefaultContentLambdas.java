package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class DefaultContentLambdas {

    /**
     * The wrapper of SLOT_0 (the timeline item).
     */
    public static final ComposableLambda timelineItemContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-593088014, false, PreviewSlotLambda.SLOT_0);

    /**
     * The wrapper of SLOT_1 (the image), the content that ItemFunction3 shows under its own type scale.
     */
    public static final ComposableLambda composable = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-259469438, false, PreviewSlotLambda.SLOT_1);
}
