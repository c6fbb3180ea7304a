package app.state3;

/**
 * The first three entries wrap ScreenContent ids 0 to 2. The last two wrap ButtonContent ids 0 and
 * 1. The field names say nothing of which content they hold.
 */
public abstract class ComposeLambdaCache {
    public static final C0.d_2 primaryButtonLambda = new C0.d_2(612226871, ScreenContent.INSTANCE, false);
    public static final C0.d_2 secondaryButtonLambda = new C0.d_2(-770183496, ScreenContent.INSTANCE$1, false);
    public static final C0.d_2 primaryOutlinedLambda = new C0.d_2(-1572049066, ScreenContent.INSTANCE$2, false);
    public static final C0.d_2 primaryTextLambda = new C0.d_2(1322030370, ButtonContent.INSTANCE, false);
    public static final C0.d_2 secondaryTextLambda = new C0.d_2(816352590, ButtonContent.INSTANCE$1, false);
}
