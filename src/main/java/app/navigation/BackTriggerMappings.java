/*
 * Table indexed by BackTrigger ordinal: entry 0 becomes 1 and the rest stay 0, even when the Back
 * field is missing at run time.
 */
package app.navigation;

public abstract class BackTriggerMappings {
    public static final int[] $SwitchMap$app$navigation$BackTrigger;

    static {
        int[] mapping = new int[BackTrigger.values().length];
        try {
            BackTrigger trigger = BackTrigger.Back;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$BackTrigger = mapping;
    }
}
