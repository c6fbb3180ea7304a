package app.lock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callbacks of app.card2.DeregistrationViewModel's buttons (kind 27 the secondary button of
 * its screen pair, kind 28 the button in its container). No file of the build opens those screens
 * with a route callback, so nothing says which trigger they hand on; invoking one throws.
 */
public final class CallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public CallbackAction(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        throw new IllegalStateException("CallbackAction kind " + this.kind + ": no route in the build hands it a callback");
    }
}
