package app.navigation;

/** The when-mapping of BackEventTrigger that NavigationTriggerHandler switches on: Back maps to 1. */
public abstract class BackEventTriggerSwitchMap {
    public static final int[] $SwitchMap$app$navigation$BackEventTrigger;

    static {
        int[] mapping = new int[BackEventTrigger.values().length];
        try {
            mapping[BackEventTrigger.Back.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$BackEventTrigger = mapping;
    }
}
