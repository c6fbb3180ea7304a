package app.navigation;

/** The when-mapping of NextNavigationTrigger that NavigationTriggerHandler switches on: Next maps to 1. */
public abstract class NextNavigationTriggerSwitchMap {
    public static final int[] $SwitchMap$app$navigation$NextNavigationTrigger;

    static {
        int[] mapping = new int[NextNavigationTrigger.values().length];
        try {
            mapping[NextNavigationTrigger.Next.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$NextNavigationTrigger = mapping;
    }
}
