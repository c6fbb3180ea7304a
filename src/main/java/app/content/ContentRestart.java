/*
 * Lets Compose run FidoSetupContent again when its recompose scope restarts: the constructor keeps
 * the state, both actions and the changed flags of the first call, and invoke passes them back
 * with the composer it gets.
 */
package app.content;

import app.fido.ui.FidoUiState;
import app.ui4.FidoSetupScreenKt;

/**
 * Restart lambda of a content composable with a state and two actions; id 6 is FidoSetupContent.
 */
public final class ContentRestart implements kotlin.jvm.functions.Function2 {
    public final FidoUiState state;
    public final kotlin.jvm.functions.Function0 first;
    public final kotlin.jvm.functions.Function0 second;
    public final int changed;
    public final int id;

    public ContentRestart(FidoUiState state, kotlin.jvm.functions.Function0 first, kotlin.jvm.functions.Function0 second, int changed, int id) {
        this.state = state;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Or-ing 1 sets the lowest changed bit, which Compose reads as a forced run, so the
        // content recomposes even when its arguments are unchanged.
        FidoSetupScreenKt.FidoSetupContent(this.state, this.first, this.second, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
