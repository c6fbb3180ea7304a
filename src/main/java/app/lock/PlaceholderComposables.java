package app.lock;

import composable.ComposableLambda;

/**
 * Wraps entry 6, which only honours the skip check and draws nothing.
 */
public abstract class PlaceholderComposables {
    public static final ComposableLambda placeholder;

    static {
        LockScreenContent placeholder2 = LockScreenContent.placeholder;
        placeholder = new ComposableLambda(958196349, placeholder2, false);
    }
}
