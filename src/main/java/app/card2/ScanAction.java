package app.card2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to DeviceRegisterViewModel.scannedQrCode(String), as the scanner screen hands
 * it to its content (compare CancelAction). The receiver must be a DeviceRegisterViewModel.
 */
public final class ScanAction extends FunctionReferenceImpl implements Function1 {
    public ScanAction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object code) {
        ((DeviceRegisterViewModel) this.receiver).scannedQrCode((String) code);
        return kotlin.Unit.INSTANCE;
    }
}
