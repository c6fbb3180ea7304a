package wrappers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A remembered click action that forwards to the function it wraps. Kind 10 is the retry button of
 * the set-password form (app.fido.ui.FidoActionLambda), which passes its onClick; no other kind is
 * constructed.
 */
public final class FunctionWrapper implements Function0<Unit> {
    public final int kind;
    public final Function0 function;

    public FunctionWrapper(int kind, Function0 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Unit invoke() {
        this.function.invoke();
        return Unit.INSTANCE;
    }
}
