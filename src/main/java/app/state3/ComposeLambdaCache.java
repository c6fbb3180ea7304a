/*
 * Holds five composable lambdas created once, at class initialisation, by wrapping ScreenContent
 * and ButtonContent instances under fixed keys with tracking off. Callers therefore get the same
 * lambda objects on every composition.
 */
package app.state3;

public abstract class ComposeLambdaCache {
    public static final kotlin.jvm.functions.Function2 primaryButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(612226871, false, ScreenContent.INSTANCE);
    /**
     * ScreenContent case 2 passes this lambda to ScreenContainer, so that branch renders the case
     * 1 dialog inside its container.
     */
    public static final kotlin.jvm.functions.Function2 secondaryButtonLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-770183496, false, ScreenContent.INSTANCE$1);
    public static final kotlin.jvm.functions.Function2 primaryOutlinedLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1572049066, false, ScreenContent.INSTANCE$2);
    public static final kotlin.jvm.functions.Function2 primaryTextLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1322030370, false, ButtonContent.INSTANCE);
    public static final kotlin.jvm.functions.Function2 secondaryTextLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(816352590, false, ButtonContent.INSTANCE$1);
}
