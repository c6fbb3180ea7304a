/*
 * Supplies empty content for a slot that receives a Modifier, as a Function3 singleton wrapped by
 * PreviewLambdaRegistry.slotLambda.
 */
package app.ui3;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class SlotPreviewLambda implements kotlin.jvm.functions.Function3 {
    public static final SlotPreviewLambda instance = new SlotPreviewLambda();

    @Override
    public final Object invoke(Object itArg, Object composerArg, Object changedArg) {
        Modifier it = (Modifier) itArg;
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // A null Modifier passes the cast but fails this check and throws.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // Worked example: changed 16 or 48 gives 16 and may skip. Changed 17 or 0 never skips.
        // Either way nothing is drawn.
        if ((changed & 17) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
