package app.sdk.internal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.authenticity.AuthenticityVerifyViewModel;
import app.authenticity.VerifyInfoContent;
import app.common.CameraPermissionNavigation;
import app.common.QrCodeScannerRoute;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


/**
 * Restart lambda of composables taking two arguments: when its scope is invalidated, the composable
 * runs again with the arguments it captured and the caller's changed flags, forced to recompose
 * (bit 0). Index 9 is CameraPermissionNavigation.CameraPermissionDialog and
 * 10 QrCodeScannerRoute.QrCodeRoute. The other cases R8 merged here have their own classes, so that
 * their screens do not wait on each other: indexes 3-5 (the AdTheme providers) theme.ThemeRestarts,
 * 6 (AppStartHost.AppStartContent) app.common.AppStartHostRestart and 23
 * (TitledTextSection.FidoRegistrationScreen) app.ui4.FidoRegistrationRestart.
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
            case 9:
                CameraPermissionNavigation.CameraPermissionDialog((VerifyInfoContent) this.first, (Function1) this.second, composer, flags);
                break;
            default:
                QrCodeScannerRoute.QrCodeRoute((AuthenticityVerifyViewModel) this.first, (Function1) this.second, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
