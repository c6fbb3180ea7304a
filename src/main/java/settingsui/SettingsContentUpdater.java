/*
 * Holds the five arguments of one SettingsContent call, plus its changed and defaults masks, so
 * the Compose runtime can run that call again when its recompose scope is invalidated; invoke
 * reads only these fields.
 */
package settingsui;

import app.language.settings.SettingsUiState;
import app.ui4.TitledTextSection;

/**
 * Restart lambda of TitledTextSection.SettingsContent: runs it again with the same arguments and
 * defaults mask, the low bit of changed set.
 */
public final class SettingsContentUpdater implements kotlin.jvm.functions.Function2 {
    public final String version;
    public final SettingsUiState uiState;
    public final kotlin.jvm.functions.Function1 onFidoRegistrationAction;
    public final kotlin.jvm.functions.Function1 onNavigationTrigger;
    public final kotlin.jvm.functions.Function1 onDebugAction;
    public final int changed;
    /**
     * Forwarded as is, so any parameter left to its default in the first call stays defaulted on
     * replay.
     */
    public final int defaults;

    public SettingsContentUpdater(String version, SettingsUiState uiState, kotlin.jvm.functions.Function1 onFidoRegistrationAction, kotlin.jvm.functions.Function1 onNavigationTrigger, kotlin.jvm.functions.Function1 onDebugAction, int changed, int defaults) {
        this.version = version;
        this.uiState = uiState;
        this.onFidoRegistrationAction = onFidoRegistrationAction;
        this.onNavigationTrigger = onNavigationTrigger;
        this.onDebugAction = onDebugAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The runtime's own changed argument is ignored; the stored flags with bit 0 set go
        // through updateChangedFlags, so SettingsContent recomposes instead of skipping.
        TitledTextSection.SettingsContent(version, uiState, onFidoRegistrationAction, onNavigationTrigger, onDebugAction, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
