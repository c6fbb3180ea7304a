/*
 * Creates once, at class load, a Compose lambda instance around the placeholder entry, which
 * composes nothing.
 */
package app.lock;

import kotlin.jvm.functions.Function2;

public abstract class PlaceholderComposables {
    public static final Function2 placeholder;

    static {
        LockScreenContent placeholder2 = LockScreenContent.placeholder;
        placeholder = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(958196349, false, placeholder2);
    }
}
