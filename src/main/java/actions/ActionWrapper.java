package actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click callbacks that run a screen's own no-argument callback, chosen by kind; written so far:
 * 4, the usage selection's first card (components.ListItemsContent: register), which runs
 * {@code action} as it is. Other kinds are named by no caller in the build.
 */
public final class ActionWrapper implements Function0 {
    public final int kind;
    public final Function0 action;

    public ActionWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 4) {
            throw new IllegalStateException("ActionWrapper kind " + this.kind);
        }
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
