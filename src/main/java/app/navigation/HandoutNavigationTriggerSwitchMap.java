package app.navigation;

/** The when-mapping of HandoutNavigationTrigger that NavigationTriggerHandler switches on: Back maps to 1. */
public abstract class HandoutNavigationTriggerSwitchMap {
    public static final int[] $SwitchMap$app$navigation$HandoutNavigationTrigger;

    static {
        int[] mapping = new int[HandoutNavigationTrigger.values().length];
        try {
            mapping[HandoutNavigationTrigger.Back.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$HandoutNavigationTrigger = mapping;
    }
}
