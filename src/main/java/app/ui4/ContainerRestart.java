/*
 * Holds the arguments of one ScreenContainers.ScreenContainer call so Compose can run that call
 * again when its scope is invalidated. The flags value Compose passes to invoke is unboxed and
 * then ignored in favour of the captured one.
 */
package app.ui4;

/**
 * Restart block of ScreenContainers.ScreenContainer (kind 4): recomposes it with the content and
 * changed flags it was called with.
 */
public final class ContainerRestart implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function2 content;
    public final int changed;
    public final int kind;

    public ContainerRestart(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function2 content, int changed, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        // Setting bit 0 forces the rerun to recompose. ScreenContainer takes the flags first and
        // the modifier last, before the composer.
        ScreenContainers.ScreenContainer(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.content, this.modifier,
                (androidx.compose.runtime.Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
