/*
 * Kotlin function reference bound to a DeviceRegisterViewModel receiver; calling it with no
 * arguments runs setCancelled(true) on that view model and returns Unit.
 */
package app.card2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CancelAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public final Object invoke() {
        ((DeviceRegisterViewModel) this.receiver).setCancelled(true);
        return Unit.INSTANCE;
    }

    public CancelAction(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(i, obj, cls, str, str2, i2);
    }
}
