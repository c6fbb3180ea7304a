package app.ui.compose;

import app.composables.ComposableContent;

public abstract class PreviewContentLambdas {

    /**
     * SLOT_2 emits nothing, so this content renders as an empty slot.
     */
    public static final ComposableContent emptyContent = new ComposableContent(760160400, PreviewSlotLambda.SLOT_2, false);

    static {
        // The wrappers of slots 3 to 9 are built here but not kept in any field. Slot 3 is wrapped
        // last.
        new ComposableContent(-1424365797, PreviewSlotLambda.SLOT_4, false);
        new ComposableContent(-2108596102, PreviewSlotLambda.SLOT_5, false);
        new ComposableContent(-1040845537, PreviewSlotLambda.SLOT_6, false);
        new ComposableContent(-2077962114, PreviewSlotLambda.SLOT_7, false);
        new ComposableContent(1179888605, PreviewSlotLambda.SLOT_8, false);
        new ComposableContent(-1579952010, PreviewSlotLambda.SLOT_9, false);
        new ComposableContent(443547541, PreviewSlotLambda.SLOT_3, false);
    }
}
