package app.state3;

import composables.ComposableLambdaImpl;

/**
 * Regular and strong divider styles, each created once at class load.
 */
public abstract class DividerColors {
    public static final ComposableLambdaImpl dividerStyle = new ComposableLambdaImpl(1728185113, ScreenContent.slot11, false);
    public static final ComposableLambdaImpl dividerStrongStyle = new ComposableLambdaImpl(-1440576548, ButtonContent.slot11, false);
}
