package app.ui4;

import androidx.compose.runtime.Composer;
import app.error2.LoadingUiState;
import app.error2.LoadingViewModel;

/**
 * Restart blocks of LoadingPage's composables, split out of the merged restart lambdas
 * (app.compose.content.ContentLambda 1, app.lock.ButtonBarContent 1, UiRestart 13) so the page does
 * not wait on the other screens those serve. Kind 0 recomposes LoadingPage.LoadingPage(title,
 * subtitle, alignment), 1 ProfileScreen(view model, callback), 2 StateContent(state); each with the
 * caller's changed flags and the low bit set.
 */
public final class LoadingPageRestart implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;

    public LoadingPageRestart(int kind, int changed, Object first, Object second, Object third) {
        this.kind = kind;
        this.changed = changed;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                LoadingPage.LoadingPage((String) this.first, (String) this.second, (androidx.compose.ui.Alignment.Horizontal) this.third, composer, flags);
                break;
            case 1:
                LoadingPage.ProfileScreen((LoadingViewModel) this.first, (kotlin.jvm.functions.Function1) this.second, composer, flags);
                break;
            default:
                LoadingPage.StateContent((LoadingUiState) this.first, composer, flags);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
