package app.shared;

import app.fido.ui.FidoViewModel;

/**
 * An action on a captured object, as a Function0; id picks it: 18 skips the FIDO setup (the setup screen's back
 * gesture).
 */
public final class ObjectAction implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final Object target;

    public ObjectAction(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        ((FidoViewModel) this.target).skipFidoSetup();
        return kotlin.Unit.INSTANCE;
    }
}
