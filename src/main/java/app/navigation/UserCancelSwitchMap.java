/*
 * Holds a table from UserCancelAction ordinal to case label, filled once when the class is first
 * loaded.
 */
package app.navigation;

public abstract class UserCancelSwitchMap {
    // Maps enum ordinals to switch case labels.
    public static final int[] $SwitchMap$app$navigation$UserCancelAction;

    static {
        int[] is = new int[UserCancelAction.values().length];
        try {
            // Slot 0 gets label 1 and every other slot stays 0; a missing Cancel constant leaves
            // slot 0 at 0 as well.
            UserCancelAction userCancelAction = UserCancelAction.Cancel;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$navigation$UserCancelAction = is;
    }
}
