/*
 * Builds composable-lambda wrappers, each with a fixed key, around PreviewSlotLambda singletons
 * when the class is initialized.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewContentLambdas {

    /**
     * Wraps SLOT_2, whose branch emits nothing, so this content renders empty while still honoring
     * the skip check.
     */
    public static final ComposableLambda emptyContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(760160400, false, PreviewSlotLambda.SLOT_2);

    static {
        // Runs once at class initialization, after emptyContent has been assigned, wrapping slots
        // 4 through 9 and then slot 3.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1424365797, false, PreviewSlotLambda.SLOT_4);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2108596102, false, PreviewSlotLambda.SLOT_5);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1040845537, false, PreviewSlotLambda.SLOT_6);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2077962114, false, PreviewSlotLambda.SLOT_7);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1179888605, false, PreviewSlotLambda.SLOT_8);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1579952010, false, PreviewSlotLambda.SLOT_9);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(443547541, false, PreviewSlotLambda.SLOT_3);
    }
}
