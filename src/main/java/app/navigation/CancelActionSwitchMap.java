/*
 * Holds a table from CancelAction ordinal to case label, filled once when the class is first
 * loaded.
 */
package app.navigation;

public abstract class CancelActionSwitchMap {
    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$app$navigation$CancelAction;

    static {
        int[] is = new int[CancelAction.values().length];
        // Slot 0 gets label 1 and every other slot stays 0; a missing Cancel constant leaves slot
        // 0 at 0 too.
        try {
            CancelAction cancelAction = CancelAction.Cancel;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$CancelAction = is;
    }
}
