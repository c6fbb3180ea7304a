package app.lock;

import composable.ComposableLambda;

/**
 * secondaryCard and bulletList are the two slots the scaffold entry passes to ContentScaffold.
 * secondaryButton wraps the cancel label, not the suggest-cancel one.
 */
public abstract class LockScreens {
    public static final ComposableLambda secondaryCard;
    public static final ComposableLambda bulletList;
    public static final ComposableLambda scaffold;
    public static final ComposableLambda secondaryButton;

    static {
        LockScreenContent secondaryCard2 = LockScreenContent.secondaryCard;
        secondaryCard = new ComposableLambda(-1702025877, secondaryCard2, false);
        LockScreenContent bulletList2 = LockScreenContent.bulletList;
        bulletList = new ComposableLambda(-1123259732, bulletList2, false);
        LockScreenContent scaffold2 = LockScreenContent.scaffold;
        scaffold = new ComposableLambda(-1125480272, scaffold2, false);
        ButtonContent cancelButton = ButtonContent.cancelButton;
        secondaryButton = new ComposableLambda(1289881011, cancelButton, false);
    }
}
