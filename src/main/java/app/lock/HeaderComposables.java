/*
 * Wraps the header and empty-body entries of LockScreenContent as Compose lambda instances, built
 * once at class load with fixed keys and tracking off. header shows the app header; emptyBody
 * composes nothing.
 */
package app.lock;

import kotlin.jvm.functions.Function2;

public abstract class HeaderComposables {
    public static final Function2 header;
    public static final Function2 emptyBody;

    static {
        LockScreenContent header2 = LockScreenContent.header;
        header = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(178861127, false, header2);
        LockScreenContent emptyBody2 = LockScreenContent.emptyBody;
        emptyBody = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1938256851, false, emptyBody2);
    }
}
