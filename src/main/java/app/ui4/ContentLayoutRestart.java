package app.ui4;

/**
 * Restart lambda of ContentLayout.renderContentLayout: lays out the captured header and footer
 * again. As in the shared lambda R8 had merged it into (app.ui3.ContentLambda, mode 1), the
 * flags are the fixed 432 (both slots static) with the force bit, not the caller's changed.
 */
public final class ContentLayoutRestart implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function2 header;
    public final kotlin.jvm.functions.Function2 footer;

    public ContentLayoutRestart(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 header, kotlin.jvm.functions.Function2 footer) {
        this.modifier = modifier;
        this.header = header;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        ContentLayout.renderContentLayout(this.modifier, this.header, this.footer, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(433));
        return kotlin.Unit.INSTANCE;
    }
}
