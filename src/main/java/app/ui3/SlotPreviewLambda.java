package app.ui3;

import G0.o_2;

import X7.A_2;

/**
 * Its content ignores it and draws nothing on any branch. It is wrapped by
 * PreviewLambdaRegistry.slotLambda.
 */
public final class SlotPreviewLambda implements k8.e_2 {
    public static final SlotPreviewLambda instance = new SlotPreviewLambda();

    @Override
    public final Object f(Object itArg, Object composerArg, Object changedArg) {
        o_2 it = (o_2) itArg;
        u0.o_2 $composer = (u0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        l8.k.f("it", it);
        // Mask 17 keeps bits 0 and 4. For example, changed 16 or 18 gives 16 and may take the K
        // path, while 17 gives 17 and does not.
        if ((changed & 17) == 16 && $composer.x()) {
            $composer.K();
        }
        return A_2.a;
    }
}
