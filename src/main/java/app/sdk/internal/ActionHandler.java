package app.sdk.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import app.authenticity.AuthenticityVerifyViewModel;
import app.authenticity.VerifyInfoContent;
import app.common.AppStartHost;
import app.common.CameraPermissionNavigation;
import app.common.QrCodeScannerRoute;
import app.language.settings.SettingsViewModel;
import app.consent.AppStartViewModel;
import app.ui4.TitledTextSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/**
 * Restart lambda of composables taking two arguments: when its scope is invalidated, the composable
 * runs again with the arguments it captured and the caller's changed flags, forced to recompose
 * (bit 0). Index 9 is CameraPermissionNavigation.CameraPermissionDialog,
 * 10 QrCodeScannerRoute.QrCodeRoute and 23 TitledTextSection.FidoRegistrationScreen.
 * Index 6 (AppStartHost.AppStartContent) is the same restart lambda. Indexes 3-5 (the AdTheme
 * providers) moved to theme.ThemeRestarts.
 */
public final class ActionHandler implements Function2 {
    public final int changed;
    public final int index;
    public final Object first;
    public final Object second;

    public ActionHandler(int changed, int index, Object first, Object second) {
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
            case 6:
                AppStartHost.AppStartContent((NavHostController) this.first, (AppStartViewModel) this.second, composer, flags);
                break;
            case 9:
                CameraPermissionNavigation.CameraPermissionDialog((VerifyInfoContent) this.first, (Function1) this.second, composer, flags);
                break;
            case 10:
                QrCodeScannerRoute.QrCodeRoute((AuthenticityVerifyViewModel) this.first, (Function1) this.second, composer, flags);
                break;
            default:
                TitledTextSection.FidoRegistrationScreen((SettingsViewModel) this.first, (Function1) this.second, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
