package app.error2;

import X7.A_2;
import app.map.MapView;
import functions.e_2;

// Default onSecondary of ErrorTypeContent: calls q() on the receiver
public final class DismissHandler implements e_2 {
    @Override
    public final Object f(Object receiver, Object context, Object argument) {
        // The receiver must be a MapView or the cast throws ClassCastException. context and
        // argument are ignored.
        MapView layoutMapViewBinding = (MapView) receiver;
        layoutMapViewBinding.q();
        return A_2.a;
    }
}
