/*
 * Holds three Compose lambdas built once when the class is initialized. Each wraps a shared
 * content object under a fixed key with tracking turned off, so every use reads the same instance.
 * The header and button lambdas share the AppUpdateComposables class and differ only by its mode,
 * while screenLambda wraps AppUpdateScreenLambda.
 */
package app.consent;

public abstract class AppUpdateComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda titleHeaderLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda screenLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda primaryButtonLambda;

    static {
        AppUpdateComposables titleHeaderContent = AppUpdateComposables.titleHeaderContent;
        titleHeaderLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-969686505, false, titleHeaderContent);
        AppUpdateScreenLambda screenContent = AppUpdateScreenLambda.INSTANCE;
        screenLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-215426466, false, screenContent);
        AppUpdateComposables primaryButtonContent = AppUpdateComposables.primaryButtonContent;
        primaryButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-94238853, false, primaryButtonContent);
    }
}
