package app.error2;

import kotlin.Unit;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function3;

// Default onSecondary of ErrorTypeContent: calls q() on the receiver
public final class DismissHandler implements Function3 {
    @Override
    public final Object invoke(Object receiver, Object context, Object argument) {
        // The receiver must be a NavHostController or the cast throws ClassCastException. context and
        // argument are ignored.
        NavHostController layoutMapViewBinding = (NavHostController) receiver;
        layoutMapViewBinding.popBackStack();
        return kotlin.Unit.INSTANCE;
    }
}
