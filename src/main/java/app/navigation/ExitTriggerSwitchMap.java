package app.navigation;

/** The when-mapping of ExitTrigger that NavigationTriggerHandler switches on: Back maps to 1. */
public abstract class ExitTriggerSwitchMap {
    public static final int[] $SwitchMap$app$navigation$ExitTrigger;

    static {
        int[] mapping = new int[ExitTrigger.values().length];
        try {
            mapping[ExitTrigger.Back.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$ExitTrigger = mapping;
    }
}
