package app.navigation;

/** The when-mapping of NetworkErrorTrigger that NavigationTriggerHandler switches on: ShowNetworkError maps to 1. */
public abstract class NetworkErrorTriggerSwitchMap {
    public static final int[] $SwitchMap$app$navigation$NetworkErrorTrigger;

    static {
        int[] mapping = new int[NetworkErrorTrigger.values().length];
        try {
            mapping[NetworkErrorTrigger.ShowNetworkError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$NetworkErrorTrigger = mapping;
    }
}
