package app.navigation;

/** The when-mapping of BackFlowTrigger that NavigationTriggerHandler switches on: Back maps to 1. */
public abstract class BackFlowTriggerSwitchMap {
    public static final int[] $SwitchMap$app$navigation$BackFlowTrigger;

    static {
        int[] mapping = new int[BackFlowTrigger.values().length];
        try {
            mapping[BackFlowTrigger.Back.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$BackFlowTrigger = mapping;
    }
}
