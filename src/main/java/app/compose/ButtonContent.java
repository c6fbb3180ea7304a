package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import app.common.AppStartHost;
import app.consent.AppStartViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AdTheme;
import theme.AdTypographies;
import theme.TypeScale;

/**
 * Restart lambda of a few composables: when its scope is invalidated, the composable runs again
 * with the arguments it captured and the caller's changed flags, forced to recompose (bit 0).
 * Index 4 is AdTheme.ProvideTypeScale, 5 AdTheme.ProvideTypography and 6 AppStartHost.AppStartContent.
 */
public final class ButtonContent implements Function2 {
    public final int changed;
    public final int index;
    public final Object first;
    public final Object second;

    public ButtonContent(int changed, int index, Object first, Object second) {
        this.changed = changed;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.index) {
            case 4:
                AdTheme.ProvideTypeScale((TypeScale) this.first, (Function2) this.second, composer, flags);
                break;
            case 5:
                AdTheme.ProvideTypography((AdTypographies) this.first, (Function2) this.second, composer, flags);
                break;
            default:
                AppStartHost.AppStartContent((NavHostController) this.first, (AppStartViewModel) this.second, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
