package app.ui.compose;

import app.composables.ComposableContent;

public abstract class DefaultContentLambdas {

    /**
     * Only the timeline item content is kept in a field.
     */
    public static final ComposableContent timelineItemContent = new ComposableContent(-593088014, PreviewSlotLambda.SLOT_0, false);

    static {
        // This wrapper of SLOT_1 is built and not stored anywhere.
        new ComposableContent(-259469438, PreviewSlotLambda.SLOT_1, false);
    }
}
