package app.ui4;

import androidx.compose.runtime.Composer;

/**
 * The two slot contents of ScannerComposables.ScannerContent; kind 2 is the scanner area (callback =
 * onQrCodeChanged, a Function1 of the code), kind 17 the cancel button (callback = onClickCancel, a
 * Function0).
 */
public final class ScannerSlots implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object callback;

    public ScannerSlots(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 2) {
            ScannerParts.ScannerSlot((kotlin.jvm.functions.Function1) this.callback, composer, 0);
        } else {
            ScannerParts.CancelButton((kotlin.jvm.functions.Function0) this.callback, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
