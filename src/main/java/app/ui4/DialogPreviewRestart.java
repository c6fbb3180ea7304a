package app.ui4;

/**
 * Restart block of TitledDialogs.PreviewTitledDialog: recomposes the preview with the caller's
 * changed flags, forced to recompose (bit 0).
 */
public final class DialogPreviewRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;

    public DialogPreviewRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Number) changedArg).intValue();
        TitledDialogs.PreviewTitledDialog(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (androidx.compose.runtime.Composer) composer);
        return kotlin.Unit.INSTANCE;
    }
}
