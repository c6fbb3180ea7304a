/*
 * Holds three composable lambda wrappers: the banner and empty bodies of OneTimeTokenContent, and
 * the secondary button body.
 */
package app.onetimetoken;

import kotlin.jvm.functions.Function2;

public abstract class SecondaryLambdas {
    public static final Function2 bannerLambda;
    public static final Function2 emptyLambda;
    public static final Function2 secondaryButtonLambda;

    static {
        bannerLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-206941954, false, OneTimeTokenContent.bannerContent);
        // emptyLambda draws nothing. TokenTimerContent passes it as the second content slot of
        // ContentLayout.
        emptyLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-858754041, false, OneTimeTokenContent.emptyContent);
        secondaryButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-868819969, false, SecondaryButtonContent.INSTANCE);
    }
}
