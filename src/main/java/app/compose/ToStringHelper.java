package app.compose;

import androidx.compose.runtime.Composer;

/**
 * Shrinker outline of the step between two remembered values that sit in their own replace
 * groups: it closes the previous group, opens the next one under its key and reads the slot.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /**
     * Ends the current replace group (the old end(false) call, hence the flag), starts the group
     * keyed by key and returns its remembered value (Composer.Companion.getEmpty() on first use).
     */
    public static Object rememberKeyed(int key, Composer composer, boolean node) {
        if (node) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
