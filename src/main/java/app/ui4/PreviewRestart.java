package app.ui4;

/**
 * Restart block of the app/ui4 previews: recomposes the preview of its kind with the caller's
 * changed flags (9 ScreenContainers.PreviewScreenContainer). Kind 7 (TitledDialogs.PreviewTitledDialog)
 * has its own class, DialogPreviewRestart, so that the containers do not wait on the dialogs.
 */
public final class PreviewRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int kind;

    public PreviewRestart(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ScreenContainers.PreviewScreenContainer(flags, (androidx.compose.runtime.Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
