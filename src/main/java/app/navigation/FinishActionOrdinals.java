/*
 * Builds, once at class load, a table sized to FinishAction's constant count. Index 0 maps to case
 * 1, and every other entry stays 0.
 */
package app.navigation;

// Ordinal lookup table for switches over FinishAction.
public abstract class FinishActionOrdinals {
    public static final int[] $SwitchMap$app$navigation$FinishAction;

    static {
        int[] iArr = new int[FinishAction.values().length];
        try {
            FinishAction finishAction = FinishAction.Finish;
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$navigation$FinishAction = iArr;
    }
}
