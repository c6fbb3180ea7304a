/*
 * Restart block for two content composables that take the same three inputs: a no-argument
 * callback, a one-argument callback and the caller's changed mask. Mode 0 re-runs
 * Screens.dialogContent and any other mode re-runs ScannerComposables.ScannerContent.
 */
package components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.ui4.ScannerComposables;
import ui.Screens;

public final class DialogContent implements Function2 {
    public final int mode;
    public final Function0 content;
    public final Function1 action;
    /**
     * Changed mask from the original call, kept so the restarted call gets the same flags plus the
     * low bit.
     */
    public final int flags;

    public DialogContent(Function0 content, Function1 action, int flags, int mode) {
        this.mode = mode;
        this.content = content;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        // The Integer argument is cast and null-checked through getClass but otherwise unused; the
        // mask comes from the stored flags instead.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        switch (mode) {
            case 0:
                {
                    // Both branches set the low bit of the stored mask before updateChangedFlags,
                    // as Compose does for a restarted scope; for example, flags 4 becomes 5.
                    int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    Screens.dialogContent(this.content, this.action, composer, bits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                    ScannerComposables.ScannerContent(this.content, this.action, composer, bits);
                    return Unit.INSTANCE;
                }
        }
    }
}
