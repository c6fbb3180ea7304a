package app.sdk.internal;

import androidx.compose.material.Colors;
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

import theme.AdTheme;
import theme.AdTypographies;
import theme.TypeScale;

/**
 * Restart lambda of composables taking two arguments: when its scope is invalidated, the composable
 * runs again with the arguments it captured and the caller's changed flags, forced to recompose
 * (bit 0). Index 3 is AdTheme.ProvideColors, 9 CameraPermissionNavigation.CameraPermissionDialog,
 * 10 QrCodeScannerRoute.QrCodeRoute and 23 TitledTextSection.FidoRegistrationScreen.
 * Indexes 4 (AdTheme.ProvideTypeScale), 5 (AdTheme.ProvideTypography) and 6
 * (AppStartHost.AppStartContent) are the same restart lambda.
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
            case 3:
                AdTheme.ProvideColors((Colors) this.first, (Function2) this.second, composer, flags);
                break;
            case 4:
                AdTheme.ProvideTypeScale((TypeScale) this.first, (Function2) this.second, composer, flags);
                break;
            case 5:
                AdTheme.ProvideTypography((AdTypographies) this.first, (Function2) this.second, composer, flags);
                break;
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
