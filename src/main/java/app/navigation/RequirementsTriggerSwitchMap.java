package app.navigation;

/** The when-mapping of RequirementsTrigger that AuthenticityNavHandler switches on: Continue maps to 1. */
public abstract class RequirementsTriggerSwitchMap {
    public static final int[] $SwitchMap$app$navigation$RequirementsTrigger;

    static {
        int[] mapping = new int[RequirementsTrigger.values().length];
        try {
            mapping[RequirementsTrigger.Continue.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$RequirementsTrigger = mapping;
    }
}
