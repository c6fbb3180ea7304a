package app.navigation;

/** The when-mapping of NavEvent that NavigationActionHandler switches on: ShowNetworkError maps to 1. */
public abstract class NavEventSwitchMap {
    public static final int[] $SwitchMap$app$navigation$NavEvent;

    static {
        int[] mapping = new int[NavEvent.values().length];
        try {
            mapping[NavEvent.ShowNetworkError.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$NavEvent = mapping;
    }
}
