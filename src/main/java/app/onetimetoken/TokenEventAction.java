/*
 * A no-argument callback that sends one fixed event to onEvent and returns Unit.
 */
package app.onetimetoken;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.navigation.ScreenEvent;
import app.navigation.TokenEvent;
import kotlin.Unit;

public final class TokenEventAction implements Function0 {
    public final int index;
    /**
     * Receives the event, called once for each call of invoke.
     */
    public final Function1 onEvent;

    public TokenEventAction(int index, Function1 onEvent) {
        this.index = index;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        // Index 0 sends TokenEvent.ShowOneTimeToken. Every other index, not only 1, sends
        // ScreenEvent.QrCode.
        switch(this.index) {
            case 0: {
                this.onEvent.invoke(TokenEvent.ShowOneTimeToken);
                return Unit.INSTANCE;
            }
            default: {
                this.onEvent.invoke(ScreenEvent.QrCode);
                return Unit.INSTANCE;
            }
        }
    }
}
