/*
 * Captures the arguments of a ThemedContent.show call so that it can be replayed as a Function2
 * given a Composer and an Integer.
 */
package previews;

import kotlin.Unit;

import ui.ThemedContent;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableWrapper implements Function2 {
    public final boolean visible;
    public final Function1 content;
    public final int changed;
    public final int defaults;

    public ScreenComposableWrapper(boolean z, Function1 function1, int i, int i2) {
        this.visible = z;
        this.content = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer integerHolder = (Composer) obj;
        ((Integer) obj2).intValue();
        // Passes the stored changed flags with bit 0 set through updateChangedFlags, instead of
        // using the incoming integer.
        int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        Function1 function1 = this.content;
        int i = this.defaults;
        ThemedContent.show(this.visible, function1, integerHolder, iUpdateChangedFlags, i);
        return kotlin.Unit.INSTANCE;
    }
}
