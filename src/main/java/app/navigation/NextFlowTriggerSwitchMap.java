package app.navigation;

/** The when-mapping of NextFlowTrigger that NavigationTriggerHandler switches on: Next maps to 1. */
public abstract class NextFlowTriggerSwitchMap {
    public static final int[] $SwitchMap$app$navigation$NextFlowTrigger;

    static {
        int[] mapping = new int[NextFlowTrigger.values().length];
        try {
            mapping[NextFlowTrigger.Next.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$NextFlowTrigger = mapping;
    }
}
