package app.password;

import X7.A_2;
import app.tiles.V_2;

public final class KeyboardActionHandler implements k8.b_2 {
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
    public final Object l(Object scope) {
        A_2 unit = A_2.a;
        // Both kinds do the same thing: pass the scope to l8.k.f, then call b on the focus
        // manager.
        switch (this.kind) {
            case 0:
                l8.k.f("$this$KeyboardActions", (V_2) scope);
                this.focusManager.b();
                return unit;
            default:
                l8.k.f("$this$KeyboardActions", (V_2) scope);
                this.focusManager.b();
                return unit;
        }
    }
}
