/*
 * Compose calls invoke with the composer and an int when the FIDO setup screen's scope is
 * invalidated. The screen is drawn again with the captured view model and navigation callback.
 */
package app.shared;

import app.fido.ui.FidoViewModel;
import app.ui4.FidoSetupScreenKt;

/**
 * Restart lambda of a screen with a view model and a navigation callback; id 27 is FidoSetupScreen.
 */
public final class RestartAction implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int id;
    public final Object viewModel;
    public final kotlin.jvm.functions.Function1 onNavigationTrigger;

    public RestartAction(int changed, int id, Object viewModel, kotlin.jvm.functions.Function1 onNavigationTrigger) {
        this.changed = changed;
        this.id = id;
        this.viewModel = viewModel;
        this.onNavigationTrigger = onNavigationTrigger;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The passed int is ignored. The captured changed flags, with bit 0 set, go through
        // updateChangedFlags so the screen recomposes rather than skips. The target is cast to
        // FidoViewModel, so any other object throws ClassCastException.
        FidoSetupScreenKt.FidoSetupScreen((FidoViewModel) this.viewModel, this.onNavigationTrigger, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
