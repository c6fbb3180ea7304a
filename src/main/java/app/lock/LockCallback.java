package app.lock;

import app.navigation.SetupFlowTrigger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click actions of a dialog's two buttons (app.error2.ActionButtonLambda 1 and 2, which app.ui.compose.ComposeDispatchLambda
 * builds for a dialog's primary and secondary action): kind 0 hands the handler the primary trigger, 1 the secondary.
 */
public final class LockCallback implements Function0 {
    public final int kind;
    public final Function1 handler;

    public LockCallback(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        handler.invoke(kind == 0 ? SetupFlowTrigger.Primary : SetupFlowTrigger.Secondary);
        return kotlin.Unit.INSTANCE;
    }
}
