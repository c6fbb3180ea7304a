/*
 * Wraps ContentLambda bodies 6, 7 and 8 in holders, each built once at class load under a fixed
 * key.
 */
package ui.screens;

import kotlin.jvm.functions.Function2;

public abstract class ComposableSingletonsC {

    public static final Function2 SPEC_STATUS_FIRST = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -925595472,
            false,
            ContentLambda.StatusRowSized);

    /**
     * Body 7 emits nothing, so running this holder draws nothing.
     */
    public static final Function2 SPEC_STATUS_SECOND = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -855947598,
            false,
            ContentLambda.EmptySpacer);

    /**
     * Index 8 reaches ContentLambda's default branch, which draws an expand icon.
     */
    public static final Function2 SPEC_STATUS_THIRD = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(
            -965764428,
            false,
            ContentLambda.FallbackContent);
}
