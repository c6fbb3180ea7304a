/*
 * Wraps the two PreviewContent singletons as composable lambdas. DefaultContent (mode 0) also
 * serves as LabeledSection's content in PreviewContent's column branch.
 */
package app.compose.content;

public abstract class PreviewComposables {
    public static final kotlin.jvm.functions.Function2 AlternateContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1694679665, false, PreviewContent.PreviewAlternate);
    public static final kotlin.jvm.functions.Function2 DefaultContent;

    static {
        DefaultContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1631855760, false, PreviewContent.PreviewDefault);
    }
}
