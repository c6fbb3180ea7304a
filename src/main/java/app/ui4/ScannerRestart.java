package app.ui4;

import androidx.compose.runtime.Composer;

/**
 * Restart blocks of ScannerComposables: kind 1 of a view model recomposes ScannerScreen(first);
 * with a second argument, ScannerContent(first = onClickCancel, second = onQrCodeChanged). The
 * caller's changed flags get the low bit.
 */
public final class ScannerRestart implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final int changed;

    public ScannerRestart(Object first, Object second, int changed) {
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        Composer composer = (Composer) composerArg;
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        if (this.second == null) {
            ScannerComposables.ScannerScreen((app.card2.DeviceRegisterViewModel) this.first, composer, flags);
        } else {
            ScannerComposables.ScannerContent((kotlin.jvm.functions.Function0) this.first, (kotlin.jvm.functions.Function1) this.second, composer, flags);
        }
        return kotlin.Unit.INSTANCE;
    }
}
