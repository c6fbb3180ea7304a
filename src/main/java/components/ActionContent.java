package components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import app.ui4.ConsentScreens;
import app.ui4.StartScreens;
import app.ui4.VehicleCodeBadge;

import app.consent.AppStartViewModel;

/**
 * Restart block of the three onboarding screens that take the start view model and a trigger
 * handler: 0 StartScreens.AppStartContent (onboarding_final, whose restart names mode 0); 1 and any
 * other value the welcome (VehicleCodeBadge.show) and usage-selection (ConsentScreens.show) screens,
 * which take the same arguments (which of the two had 1 is not known). State and action pass through
 * unchanged.
 */
public final class ActionContent implements Function2 {
    public final int mode;
    public final AppStartViewModel state;
    public final Function1 action;

    public ActionContent(AppStartViewModel state, Function1 action, int flags, int mode) {
        this.mode = mode;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int mode = this.mode;
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();
        // The Integer cast above throws on null or a non-Integer, and its value is otherwise
        // ignored.
        switch (mode) {
            case 0:
                {
                    // Each branch forwards updateChangedFlags(1), not the incoming changed value.
                    int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    StartScreens.AppStartContent(this.state, this.action, composer, bits);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    VehicleCodeBadge.show(this.state, this.action, composer, bits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int bits = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ConsentScreens.show(this.state, this.action, composer, bits);
                    return Unit.INSTANCE;
                }
        }
    }
}
