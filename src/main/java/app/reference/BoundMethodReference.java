package app.reference;

import app.fido.ui.FidoViewModel;

/**
 * A reference to a no-argument method of a view model (viewModel::skipFidoSetup), as a Function0; id picks the
 * method: 23 skipFidoSetup, 24 startFidoSetup. These are cases 23 and 24 of the R8-merged method-reference class
 * app.compose.focus.SuspendTask, which stays out (it also holds Compose focus internals).
 */
public final class BoundMethodReference extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int id;

    public BoundMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int id) {
        super(arity, receiver, owner, name, signature, flags);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        FidoViewModel viewModel = (FidoViewModel) this.receiver;
        if (this.id == 23) {
            viewModel.skipFidoSetup();
        } else {
            viewModel.startFidoSetup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
