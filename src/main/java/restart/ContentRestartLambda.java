package restart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AdTheme;

/**
 * Restart lambda of composables that take only a content lambda: when the scope is invalidated the
 * composable runs again with the captured content and the caller's changed flags, forced to
 * recompose (bit 0). Index 2 is AdTheme.ProvideTheme.
 */
public final class ContentRestartLambda implements Function2 {
    public final Function2 content;
    public final int changed;
    public final int index;

    public ContentRestartLambda(Function2 content, int changed, int index) {
        this.content = content;
        this.changed = changed;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Index 2 (AdTheme.ProvideTheme) is the only one in use.
        AdTheme.ProvideTheme(this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
