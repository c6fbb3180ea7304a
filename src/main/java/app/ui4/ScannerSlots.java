/*
 * Draws the cancel button with the stored callback, or skips its whole group when a recomposition
 * brings nothing new for it.
 */
package app.ui4;

import androidx.compose.runtime.Composer;

/**
 * The cancel slot of ScannerComposables.ScannerContent, kind 17 (callback = onClickCancel, a
 * Function0); its scanner slot is app.card2.DeregistrationViewModel kind 2.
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
        // Low two bits equal to 2 mean the caller saw no change, so while the composer may skip,
        // the group is left as it was.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        ScannerParts.CancelButton((kotlin.jvm.functions.Function0) this.callback, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
