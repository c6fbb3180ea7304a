package app.lock;

import composable.ComposableLambda;

/**
 * Wraps content entries for use by screens. Field names differ from the entries they wrap: icon
 * wraps illustration and primaryButton wraps confirmButton. Each integer is a fixed identifier and
 * must stay distinct.
 */
public abstract class LockComposables {
    public static final ComposableLambda dialogContent;
    public static final ComposableLambda card;
    public static final ComposableLambda icon;
    public static final ComposableLambda primaryButton;

    static {
        LockScreenContent dialogContent2 = LockScreenContent.dialogContent;
        dialogContent = new ComposableLambda(-1954484173, dialogContent2, false);
        LockScreenContent card2 = LockScreenContent.card;
        card = new ComposableLambda(-808985454, card2, false);
        LockScreenContent illustration = LockScreenContent.illustration;
        icon = new ComposableLambda(1866457140, illustration, false);
        ButtonContent confirmButton2 = ButtonContent.confirmButton;
        primaryButton = new ComposableLambda(-1931331055, confirmButton2, false);
    }
}
