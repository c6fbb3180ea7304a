package app.navigation;

/**
 * Maps {@link NavigationTrigger} ordinals for di.AppModule's acknowledge branch: the go-ahead
 * (PermissionGranted, which the OK button sends) is case 1; the others are 0 (not handled).
 */
public final class OkEventSwitchMap {
    public static final int[] $SwitchMap$app$navigation$NavigationTrigger = new int[NavigationTrigger.values().length];

    static {
        $SwitchMap$app$navigation$NavigationTrigger[NavigationTrigger.PermissionGranted.ordinal()] = 1;
    }

    private OkEventSwitchMap() {
    }
}
