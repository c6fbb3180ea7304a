package components;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PreviewLambdas {
    /**
     * Each entry pairs its own fixed key with one shared ModeContent instance.
     */
    public static final ComposableLambda first = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-292920983, false, ModeContent.first);
    public static final ComposableLambda second = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1216088409, false, ModeContent.second);
    public static final ComposableLambda third = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(489475136, false, ModeContent.third);
}
