package app.consent;

/**
 * Each wrapper is built once in the static initializer and shared. Each one gets its own numeric
 * first argument.
 */
public abstract class AppUpdateComposableSingletons {
    public static final kotlin.jvm.functions.Function2 titleHeaderLambda;
    public static final kotlin.jvm.functions.Function2 screenLambda;
    public static final kotlin.jvm.functions.Function2 primaryButtonLambda;

    static {
        AppUpdateComposables titleHeaderContent = AppUpdateComposables.titleHeaderContent;
        titleHeaderLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-969686505, false, titleHeaderContent);
        AppUpdateScreenLambda screenContent = AppUpdateScreenLambda.INSTANCE;
        screenLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-215426466, false, screenContent);
        AppUpdateComposables primaryButtonContent = AppUpdateComposables.primaryButtonContent;
        primaryButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-94238853, false, primaryButtonContent);
    }
}
