/*
 * Holds the lookup from CancelTrigger ordinals to switch cases; only slot 0 is set to 1, and every
 * other slot stays 0.
 */
package app.navigation;

public abstract class CancelTriggerSwitchMap {
    public static final int[] $SwitchMap$app$navigation$CancelTrigger;

    static {
        int[] mapping = new int[CancelTrigger.values().length];
        try {
            CancelTrigger cancel = CancelTrigger.Cancel;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$CancelTrigger = mapping;
    }
}
