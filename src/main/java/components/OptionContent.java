/*
 * Restart block for StartScreens.choiceScreen. It stores the enabled flag, both choice callbacks
 * and the caller's two masks, then re-invokes the screen with them.
 */
package components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.ui4.StartScreens;

public final class OptionContent implements Function2 {
    public final boolean enabled;
    public final Function0 onSelected;
    public final Function0 onUnselected;
    /**
     * The caller's changed mask; its low bit is set before it goes through updateChangedFlags.
     */
    public final int changed;
    /**
     * Passed unchanged as the last argument of choiceScreen, without going through
     * updateChangedFlags.
     */
    public final int mask;

    public OptionContent(boolean enabled, Function0 onSelected, Function0 onUnselected, int changed, int mask) {
        this.enabled = enabled;
        this.onSelected = onSelected;
        this.onUnselected = onUnselected;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // The Integer argument is only cast and null-checked; the masks come from the stored
        // fields.
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function0 onUnselected = this.onUnselected;
        int mask = this.mask;
        StartScreens.choiceScreen(this.enabled, this.onSelected, onUnselected, composer, bits, mask);
        return Unit.INSTANCE;
    }
}
