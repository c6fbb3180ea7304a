package app.onetimetoken;

import composable.ComposableLambda;

/**
 * bannerLambda wraps index 7 and emptyLambda wraps index 8. emptyLambda draws nothing but still
 * takes part in skipping.
 */
public abstract class SecondaryLambdas {
    public static final ComposableLambda bannerLambda;
    public static final ComposableLambda emptyLambda;
    public static final ComposableLambda secondaryButtonLambda;

    static {
        bannerLambda = new ComposableLambda(-206941954, OneTimeTokenContent.bannerContent, false);
        emptyLambda = new ComposableLambda(-858754041, OneTimeTokenContent.emptyContent, false);
        secondaryButtonLambda = new ComposableLambda(-868819969, SecondaryButtonContent.INSTANCE, false);
    }
}
