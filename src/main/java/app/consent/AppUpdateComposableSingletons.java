package app.consent;

/**
 * Each wrapper is built once in the static initializer and shared. Each one gets its own numeric
 * first argument.
 */
public abstract class AppUpdateComposableSingletons {
    public static final C0.d_2 titleHeaderLambda;
    public static final C0.d_2 screenLambda;
    public static final C0.d_2 primaryButtonLambda;

    static {
        AppUpdateComposables titleHeaderContent = AppUpdateComposables.titleHeaderContent;
        titleHeaderLambda = new C0.d_2(-969686505, titleHeaderContent, false);
        AppUpdateScreenLambda screenContent = AppUpdateScreenLambda.INSTANCE;
        screenLambda = new C0.d_2(-215426466, screenContent, false);
        AppUpdateComposables primaryButtonContent = AppUpdateComposables.primaryButtonContent;
        primaryButtonLambda = new C0.d_2(-94238853, primaryButtonContent, false);
    }
}
