/*
 * Holds one composable lambda wrapping ButtonContent kind 7, which that class draws through its
 * default branch.
 */
package app.card2;

public abstract class TooltipComposables {
    public static final kotlin.jvm.functions.Function2 tooltipContent;

    static {
        tooltipContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(621977484, false, ButtonContent.secondaryButtonOutline);
    }
}
