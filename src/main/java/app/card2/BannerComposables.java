/*
 * Holds two composable lambdas built once in the static block: one wraps DialogContent kind 8,
 * drawn by its default branch, and the other wraps ButtonContent kind 6.
 */
package app.card2;

public abstract class BannerComposables {
    public static final kotlin.jvm.functions.Function2 primaryBannerContent;
    public static final kotlin.jvm.functions.Function2 secondaryBannerContent;

    static {
        primaryBannerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1293702512, false, DialogContent.cancelContent);
        secondaryBannerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-763102434, false, ButtonContent.secondaryButtonCompact);
    }
}
