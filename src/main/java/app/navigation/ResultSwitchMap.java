/*
 * Holds a table from ResultAction ordinal to case label, filled once when the class is first
 * loaded.
 */
package app.navigation;

public abstract class ResultSwitchMap {
    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$app$navigation$ResultAction;

    static {
        int[] is = new int[ResultAction.values().length];
        try {
            // Slot 0 gets label 1 and every other slot stays 0; a missing Done constant leaves
            // slot 0 at 0.
            ResultAction resultAction = ResultAction.Done;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$ResultAction = is;
    }
}
