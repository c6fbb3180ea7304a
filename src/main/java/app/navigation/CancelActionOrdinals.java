/*
 * Builds, once at class load, a table sized to CancelAction's constant count. Index 0 maps to case
 * 1, and every other entry stays 0.
 */
package app.navigation;

// Ordinal lookup table for switches over CancelAction.
public abstract class CancelActionOrdinals {
    public static final int[] $SwitchMap$app$navigation$CancelAction;

    static {
        int[] iArr = new int[CancelAction.values().length];
        try {
            CancelAction cancelAction = CancelAction.Cancel;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$navigation$CancelAction = iArr;
    }
}
