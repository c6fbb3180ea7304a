package app.password;

import kotlin.Unit;
import androidx.compose.foundation.text.KeyboardActionScope;

public final class KeyboardActionHandler implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.focus.FocusRequester focusManager;
    public final int kind;

    /**
     * Takes the focus manager first and the kind second.
     */
    public KeyboardActionHandler(androidx.compose.ui.focus.FocusRequester focusManager, int i) {
        this.kind = i;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object scope) {
        Unit unit = kotlin.Unit.INSTANCE;
        // Both kinds do the same thing: check the scope, then move focus to the field the requester
        // is attached to (the repeat field).
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((KeyboardActionScope) scope, "$this$KeyboardActions");
                ui.ComposeModifiers.requestFocus(this.focusManager);
                return unit;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((KeyboardActionScope) scope, "$this$KeyboardActions");
                ui.ComposeModifiers.requestFocus(this.focusManager);
                return unit;
        }
    }
}
