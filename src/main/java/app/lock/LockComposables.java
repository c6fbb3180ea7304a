/*
 * Holds four Compose lambda instances built once at class load: dialog content, card, icon and
 * primary button. icon wraps the illustration entry, whose body renders the card field here, and
 * primaryButton wraps the confirm label from ButtonContent.
 */
package app.lock;

import kotlin.jvm.functions.Function2;

public abstract class LockComposables {
    public static final Function2 dialogContent;
    public static final Function2 card;
    public static final Function2 icon;
    public static final Function2 primaryButton;

    static {
        LockScreenContent dialogContent2 = LockScreenContent.dialogContent;
        dialogContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1954484173, false, dialogContent2);
        LockScreenContent card2 = LockScreenContent.card;
        card = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-808985454, false, card2);
        // The illustration body reads card only when it is composed, not during this initializer,
        // so field order here does not matter.
        LockScreenContent illustration = LockScreenContent.illustration;
        icon = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1866457140, false, illustration);
        ButtonContent confirmButton2 = ButtonContent.confirmButton;
        primaryButton = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1931331055, false, confirmButton2);
    }
}
