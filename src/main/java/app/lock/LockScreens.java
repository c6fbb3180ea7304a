/*
 * Holds four Compose lambda instances built once at class load. secondaryCard and bulletList wrap
 * the suggestion dialog and the setup list, and fill the two slots of the scaffold entry, which
 * scaffold itself wraps. secondaryButton wraps the cancel label from ButtonContent.
 */
package app.lock;

import kotlin.jvm.functions.Function2;

public abstract class LockScreens {
    public static final Function2 secondaryCard;
    public static final Function2 bulletList;
    public static final Function2 scaffold;
    public static final Function2 secondaryButton;

    static {
        // The scaffold body reads these fields only while composing, so their order in this
        // initializer does not matter.
        LockScreenContent secondaryCard2 = LockScreenContent.secondaryCard;
        secondaryCard = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1702025877, false, secondaryCard2);
        LockScreenContent bulletList2 = LockScreenContent.bulletList;
        bulletList = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1123259732, false, bulletList2);
        LockScreenContent scaffold2 = LockScreenContent.scaffold;
        scaffold = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1125480272, false, scaffold2);
        ButtonContent cancelButton = ButtonContent.cancelButton;
        secondaryButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1289881011, false, cancelButton);
    }
}
