/*
 * Wraps each of the three ModeContent singletons once as a static, non-tracking composable lambda
 * under its own fixed key, so every caller shares one lambda per kind.
 */
package components;

import kotlin.jvm.functions.Function2;

public abstract class PreviewLambdas {
    public static final Function2 first = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-292920983, false, ModeContent.first);
    public static final Function2 second = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1216088409, false, ModeContent.second);
    public static final Function2 third = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(489475136, false, ModeContent.third);
}
