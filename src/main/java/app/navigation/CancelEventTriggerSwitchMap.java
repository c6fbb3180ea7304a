package app.navigation;

/** The when-mapping of CancelEventTrigger that NavigationTriggerHandler switches on: Cancel maps to 1. */
public abstract class CancelEventTriggerSwitchMap {
    public static final int[] $SwitchMap$app$navigation$CancelEventTrigger;

    static {
        int[] mapping = new int[CancelEventTrigger.values().length];
        try {
            mapping[CancelEventTrigger.Cancel.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$CancelEventTrigger = mapping;
    }
}
