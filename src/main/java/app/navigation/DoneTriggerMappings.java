/*
 * Table indexed by DoneTrigger ordinal: entry 0 becomes 1 and the rest stay 0, even when the Done
 * field is missing at run time.
 */
package app.navigation;

public abstract class DoneTriggerMappings {
    public static final int[] $SwitchMap$app$navigation$DoneTrigger;

    static {
        int[] mapping = new int[DoneTrigger.values().length];
        try {
            DoneTrigger trigger = DoneTrigger.Done;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$DoneTrigger = mapping;
    }
}
