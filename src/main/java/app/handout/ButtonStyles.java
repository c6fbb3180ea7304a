package app.handout;

import composables.ComposableLambda;

/**
 * Composable wrappers for ScreenLambda bodies 4 to 8 plus the secondary button label; styleD wraps
 * the body that renders nothing.
 */
public abstract class ButtonStyles {
    public static final ComposableLambda styleA = new ComposableLambda(-688491873, ScreenLambda.documentsMissingScreen, false);
    public static final ComposableLambda styleB = new ComposableLambda(225692444, ScreenLambda.retryScreen, false);
    public static final ComposableLambda styleC = new ComposableLambda(558845769, ScreenLambda.confirmScreen, false);
    public static final ComposableLambda styleD = new ComposableLambda(795015592, ScreenLambda.cancelScreen, false);
    public static final ComposableLambda styleE = new ComposableLambda(2145633610, ScreenLambda.closeScreen, false);
    public static final ComposableLambda styleF = new ComposableLambda(-2136522336, SecondaryButtonLambda.secondaryButton, false);
}
