package app.lock;

import composable.ComposableLambda;

/**
 * header draws the app header. emptyBody wraps entry 8, which draws nothing.
 */
public abstract class HeaderComposables {
    public static final ComposableLambda header;
    public static final ComposableLambda emptyBody;

    static {
        LockScreenContent header2 = LockScreenContent.header;
        header = new ComposableLambda(178861127, header2, false);
        LockScreenContent emptyBody2 = LockScreenContent.emptyBody;
        emptyBody = new ComposableLambda(1938256851, emptyBody2, false);
    }
}
