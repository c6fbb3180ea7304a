/*
 * Creates, once at class load, Compose lambda instances for three LockScreenContent entries:
 * infoCard renders the info dialog, preview composes nothing, and spacer draws the expand icon.
 * Each has a fixed key with tracking off, so every caller shares the same instances.
 */
package app.lock;

import kotlin.jvm.functions.Function2;

public abstract class InfoComposables {
    public static final Function2 infoCard;
    public static final Function2 preview;
    public static final Function2 spacer;

    static {
        LockScreenContent infoCard2 = LockScreenContent.infoCard;
        infoCard = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1711033191, false, infoCard2);
        LockScreenContent preview2 = LockScreenContent.preview;
        preview = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1293144489, false, preview2);
        LockScreenContent spacer2 = LockScreenContent.spacer;
        spacer = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1575752484, false, spacer2);
    }
}
