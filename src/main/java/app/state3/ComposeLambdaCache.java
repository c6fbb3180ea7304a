package app.state3;

/**
 * The first three entries wrap ScreenContent ids 0 to 2. The last two wrap ButtonContent ids 0 and
 * 1. The field names say nothing of which content they hold.
 */
public abstract class ComposeLambdaCache {
    public static final kotlin.jvm.functions.Function2 primaryButtonLambda = new kotlin.jvm.functions.Function2(612226871, ScreenContent.INSTANCE, false);
    public static final kotlin.jvm.functions.Function2 secondaryButtonLambda = new kotlin.jvm.functions.Function2(-770183496, ScreenContent.INSTANCE$1, false);
    public static final kotlin.jvm.functions.Function2 primaryOutlinedLambda = new kotlin.jvm.functions.Function2(-1572049066, ScreenContent.INSTANCE$2, false);
    public static final kotlin.jvm.functions.Function2 primaryTextLambda = new kotlin.jvm.functions.Function2(1322030370, ButtonContent.INSTANCE, false);
    public static final kotlin.jvm.functions.Function2 secondaryTextLambda = new kotlin.jvm.functions.Function2(816352590, ButtonContent.INSTANCE$1, false);
}
