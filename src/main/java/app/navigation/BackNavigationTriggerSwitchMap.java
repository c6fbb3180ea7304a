package app.navigation;

/** The when-mapping of BackNavigationTrigger that NavigationTriggerHandler switches on: Back maps to 1. */
public abstract class BackNavigationTriggerSwitchMap {
    public static final int[] $SwitchMap$app$navigation$BackNavigationTrigger;

    static {
        int[] mapping = new int[BackNavigationTrigger.values().length];
        try {
            mapping[BackNavigationTrigger.Back.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$BackNavigationTrigger = mapping;
    }
}
