package consent;

import app.navigation.NavigationTrigger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handlers of the camera permission screen's buttons (VerifyScreenLambda kinds 1 and 2): kind 5,
 * the primary button, asks for the permission (PermissionGranted, which the permission handler turns
 * into the system request while it is not granted); kind 6, the secondary button, cancels. Kind 7,
 * the authenticity result screen's primary button (AuthenticityVerifyScreenLambda mode 0), reports Done.
 */
public final class ConsentLambda implements Function0 {
    public final int kind;
    public final Function1 onAction;

    public ConsentLambda(int kind, Function1 onAction) {
        this.kind = kind;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 7) {
            this.onAction.invoke(app.navigation.ActionTrigger.Done);
            return Unit.INSTANCE;
        }
        this.onAction.invoke(this.kind == 5 ? NavigationTrigger.PermissionGranted : NavigationTrigger.Cancel);
        return Unit.INSTANCE;
    }
}
