package app.consent;

import app.navigation.SetupFlowTrigger;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click actions that hand a dialog's trigger to its handler; kind selects the trigger. Written so far: the error
 * page's buttons (app.error2.ErrorContentLambda, ActionButtonLambda): 10 and 12 the primary button (with and without
 * a secondary one), 11 the secondary button. Other kinds are named by callers still out of the build.
 */
public final class ConsentCallback implements Function0 {
    public final int kind;
    public final Function1 handler;

    public ConsentCallback(int kind, Function1 handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 10:
            case 12:
                handler.invoke(SetupFlowTrigger.Primary);
                break;
            case 11:
                handler.invoke(SetupFlowTrigger.Secondary);
                break;
            default:
                throw new IllegalStateException("ConsentCallback kind " + kind + " is not written yet");
        }
        return kotlin.Unit.INSTANCE;
    }
}
