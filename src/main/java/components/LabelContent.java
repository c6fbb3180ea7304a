/*
 * Restart block for two card-like composables that take the same icon, three strings and a click
 * callback. Mode 0 re-runs Screens.actionCard and any other mode re-runs FieldRow.content, passing
 * every stored value through unchanged.
 */
package components;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;

import ui.FieldRow;
import ui.Screens;

public final class LabelContent implements Function2 {
    public final int mode;
    public final Painter icon;
    public final String title;
    public final String description;
    public final String label;
    public final Function0 content;

    public LabelContent(Painter icon, String title, String description, String label, Function0 content, int flags, int mode) {
        this.mode = mode;
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.label = label;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Any mode other than 0 falls through to FieldRow.content.
        switch (this.mode) {
            case 0:
                {
                    // Both branches cast the Composer the same way and only null-check the Integer
                    // argument.
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    // The mask passed on is built from the constant 1 alone, so every restart
                    // hands the target the same flags.
                    int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    Screens.actionCard(this.icon, this.title, this.description, this.label, this.content, composer, bits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    FieldRow.content(this.icon, this.title, this.description, this.label, this.content, composer, bits);
                    return Unit.INSTANCE;
                }
        }
    }
}
