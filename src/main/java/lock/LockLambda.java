package lock;

import app.navigation.CancelEventTrigger;
import app.navigation.ContactTrigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click callbacks of the buttons and rows in app.handout.ScreenLambda2; each kind hands the screen's
 * navigation callback ({@code action}) the trigger its button stands for. Written from the screens
 * they sit on: 9 and 10 the phone and e-mail entries of the settings contact screen (ScreenLambda2 20,
 * the route's ContactIntentHandler calls or writes on them), 11 its back button (ScreenLambda2 22);
 * 23 the close mark of the screen after a password change (ScreenLambda2 24 and 25). Kinds 4 to 6 (ScreenLambda2 18's three option rows),
 * 24 to 26 (the button pairs of ScreenLambda2 26/27 and 29) sit on screens that no file of the
 * build opens with a route callback, so nothing says what they hand on; they throw.
 */
public final class LockLambda implements Function0 {
    public final int kind;
    public final Function1 action;

    public LockLambda(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Object trigger;
        switch (this.kind) {
            case 9:
                trigger = ContactTrigger.Call;
                break;
            case 10:
                trigger = ContactTrigger.Email;
                break;
            case 11:
                trigger = ContactTrigger.Back;
                break;
            case 23:
                trigger = CancelEventTrigger.Cancel;
                break;
            default:
                throw new IllegalStateException("LockLambda kind " + this.kind + ": no route in the build hands it a callback");
        }
        this.action.invoke(trigger);
        return Unit.INSTANCE;
    }
}
