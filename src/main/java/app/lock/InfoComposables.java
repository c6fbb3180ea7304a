package app.lock;

import composable.ComposableLambda;

/**
 * infoCard shows the lock info dialog. preview wraps an entry that draws nothing. spacer draws
 * only the expand icon.
 */
public abstract class InfoComposables {
    public static final ComposableLambda infoCard;
    public static final ComposableLambda preview;
    public static final ComposableLambda spacer;

    static {
        LockScreenContent infoCard2 = LockScreenContent.infoCard;
        infoCard = new ComposableLambda(-1711033191, infoCard2, false);
        LockScreenContent preview2 = LockScreenContent.preview;
        preview = new ComposableLambda(-1293144489, preview2, false);
        LockScreenContent spacer2 = LockScreenContent.spacer;
        spacer = new ComposableLambda(1575752484, spacer2, false);
    }
}
