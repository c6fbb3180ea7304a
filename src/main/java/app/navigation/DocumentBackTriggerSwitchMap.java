package app.navigation;

/** The when-mapping of DocumentBackTrigger that NavigationTriggerHandler switches on: Back maps to 1. */
public abstract class DocumentBackTriggerSwitchMap {
    public static final int[] $SwitchMap$app$navigation$DocumentBackTrigger;

    static {
        int[] mapping = new int[DocumentBackTrigger.values().length];
        try {
            mapping[DocumentBackTrigger.Back.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$DocumentBackTrigger = mapping;
    }
}
