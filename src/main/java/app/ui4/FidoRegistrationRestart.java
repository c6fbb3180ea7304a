package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.language.settings.SettingsViewModel;

/**
 * Restart lambda of TitledTextSection.FidoRegistrationScreen: runs it again with the view model
 * chosen in the last pass, the navigation callback and the caller's changed flags, forced to
 * recompose (bit 0). R8 had merged this case (index 23) into app.sdk.internal.ActionHandler.
 */
public final class FidoRegistrationRestart implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final SettingsViewModel viewModel;
    public final kotlin.jvm.functions.Function1 onNavigationTrigger;

    public FidoRegistrationRestart(int changed, SettingsViewModel viewModel, kotlin.jvm.functions.Function1 onNavigationTrigger) {
        this.changed = changed;
        this.viewModel = viewModel;
        this.onNavigationTrigger = onNavigationTrigger;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        TitledTextSection.FidoRegistrationScreen(this.viewModel, this.onNavigationTrigger, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
