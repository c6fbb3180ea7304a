package theme;

import androidx.compose.material.Colors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of the AdTheme providers: when its scope is invalidated, the provider runs again
 * with the value and content it captured and the caller's changed flags, forced to recompose
 * (bit 0). Index 3 is AdTheme.ProvideColors, 4 ProvideTypeScale, 5 ProvideTypography. R8 had
 * merged these cases into app.sdk.internal.ActionHandler together with screen restarts.
 */
public final class ThemeRestarts implements Function2 {
    public final int changed;
    public final int index;
    public final Object first;
    public final Object second;

    public ThemeRestarts(int changed, int index, Object first, Object second) {
        this.changed = changed;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.index) {
            case 3:
                AdTheme.ProvideColors((Colors) this.first, (Function2) this.second, composer, flags);
                break;
            case 4:
                AdTheme.ProvideTypeScale((TypeScale) this.first, (Function2) this.second, composer, flags);
                break;
            default:
                AdTheme.ProvideTypography((AdTypographies) this.first, (Function2) this.second, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
