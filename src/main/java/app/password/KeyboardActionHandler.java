package app.password;

import kotlin.Unit;
import app.tiles.V_2;

public final class KeyboardActionHandler implements kotlin.jvm.functions.Function1 {
    public final L0.o_2 focusManager;
    public final int kind;

    /**
     * Takes the focus manager first and the kind second.
     */
    public KeyboardActionHandler(L0.o_2 focusManager, int i) {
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
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((V_2) scope, "$this$KeyboardActions");
                this.focusManager.b();
                return unit;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((V_2) scope, "$this$KeyboardActions");
                this.focusManager.b();
                return unit;
        }
    }
}
