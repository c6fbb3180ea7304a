package app.password;

import kotlin.Unit;
import androidx.compose.foundation.text.KeyboardActionScope;

public final class KeyboardActionHandler implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.focus.FocusManager focusManager;
    public final int kind;

    /**
     * Takes the focus manager first and the kind second.
     */
    public KeyboardActionHandler(androidx.compose.ui.focus.FocusManager focusManager, int i) {
        this.kind = i;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke(Object scope) {
        Unit unit = kotlin.Unit.INSTANCE;
        // Both kinds do the same thing: pass the scope to kotlin.jvm.internal.Intrinsics.f, then call b on the focus
        // manager.
        switch (this.kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((KeyboardActionScope) scope, "$this$KeyboardActions");
                this.focusManager.clearFocus(false);
                return unit;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((KeyboardActionScope) scope, "$this$KeyboardActions");
                this.focusManager.clearFocus(false);
                return unit;
        }
    }
}
