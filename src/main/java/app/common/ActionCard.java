package app.common;

/**
 * A card offering one action, in the argument order its restart lambda
 * (app.ui.compose.LayoutFunction2 variant 0) calls it with: two content slots, the modifier, the
 * label and the click action. The first commit has only that restart lambda; the body is
 * {@link ActionCardLayoutKt#ActionCardLayout}. A null modifier stands for the empty one; the
 * changed and defaults bits the restart hands over name parameters of the original order, so the
 * body compares every argument itself (changed 0).
 */
public final class ActionCard {
    private ActionCard() {
    }

    public static void ActionCard(int changed, int defaults, kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 trailing,
            androidx.compose.ui.Modifier modifier, String label, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer) {
        androidx.compose.ui.Modifier current = modifier != null ? modifier : androidx.compose.ui.Modifier.Companion;
        ActionCardLayoutKt.ActionCardLayout(current, leading, trailing, label, onClick, composer, 0);
    }
}
