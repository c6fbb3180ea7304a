package app.ui4;

/**
 * Restart block of StartScreens.PrimaryActions: UiRestart's kind 12 on its own (UiRestart also restarts
 * NavigationScreens, which stays out for its CameraX part).
 */
public final class PrimaryActionsRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final kotlin.jvm.functions.Function0 onPrimary;

    public PrimaryActionsRestart(int changed, kotlin.jvm.functions.Function0 onPrimary) {
        this.changed = changed;
        this.onPrimary = onPrimary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        StartScreens.PrimaryActions(this.onPrimary, (androidx.compose.runtime.Composer) composerArg, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
