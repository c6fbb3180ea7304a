package app.consent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.navigation.JwtValidationResult;

/**
 * A kind-switched click action over a navigation callback. Kind 8 is the cancel button of the QR
 * code scanner prompt: it hands {@link JwtValidationResult#Back} to the route's navigation callback.
 */
public final class NavigationAction implements Function0<Object> {
    public final int kind;
    public final Function1 onNavigate;

    public NavigationAction(int kind, Function1 onNavigate) {
        this.kind = kind;
        this.onNavigate = onNavigate;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 8:
                this.onNavigate.invoke(JwtValidationResult.Back);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown navigation action " + this.kind);
        }
    }
}
