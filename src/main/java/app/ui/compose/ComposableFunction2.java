package app.ui.compose;

import G2.y_2;
import X7.A_2;
import app.common.ContentSection;
import app.common.DetailTexts;
import app.common.DualSlotLayout;
import app.ui4.FidoSetupScreenKt;
import app.fido.ui.FidoUiState;
import app.state.ScreenState;
import app.ui4.DestinationList;
import app.ui4.ScreenScaffold;
import app.ui4.StateScreen;

import java.util.List;

/**
 * Serves several composable calls. variant picks the call in h, and the Object fields must hold
 * the types that branch casts to, or h throws ClassCastException.
 */
public final class ComposableFunction2 implements k8.d_2 {
    public final int variant;
    public final Object target;
    public final int flags;
    public final Object secondary;
    public final Object primary;

    /**
     * Always variant 1. The parameter order flags, secondary, primary differs from the other
     * constructors, and the trailing int is not stored.
     */
    public ComposableFunction2(G0.l_2 target, int flags, G0.l_2 secondary, C0.d_2 primary, int i) {
        this.variant = 1;
        this.target = target;
        this.flags = flags;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Always variant 0. The int before flags is not stored.
     */
    public ComposableFunction2(G0.l_2 target, C0.d_2 primary, C0.d_2 secondary, int i, int flags) {
        this.variant = 0;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    public ComposableFunction2(Object target, Object primary, Object secondary, int flags, int variant) {
        this.variant = variant;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    @Override
    public final Object h(Object first, Object second) {
        // The second argument of h is never read. Any variant outside 0 to 5 falls through to
        // StateScreen.
        switch (this.variant) {
            case 0: {
                u0.o_2 composer = (u0.o_2) first;
                // Cases 0 and 1 pass fixed constants to Y and hand flags over as a separate
                // argument. The other cases pass flags | 1 to Y.
                DualSlotLayout.DualSlotLayout((G0.l_2) this.target, (C0.d_2) this.primary, (C0.d_2) this.secondary, composer, u0.d_2.Y(49), this.flags);
                return A_2.a;
            }
            case 1: {
                u0.o_2 composer = (u0.o_2) first;
                ContentSection.ContentSection((G0.l_2) this.target, this.flags, (G0.l_2) this.secondary, (C0.d_2) this.primary, composer, u0.d_2.Y(3073));
                return A_2.a;
            }
            case 2: {
                u0.o_2 composer = (u0.o_2) first;
                DetailTexts.DetailTexts((String) this.target, (String) this.primary, (String) this.secondary, composer, u0.d_2.Y(this.flags | 1));
                return A_2.a;
            }
            case 3: {
                u0.o_2 composer = (u0.o_2) first;
                FidoSetupScreenKt.FidoSetupScreen((FidoUiState) this.target, (k8.a_2) this.primary, (k8.a_2) this.secondary, composer, u0.d_2.Y(this.flags | 1));
                return A_2.a;
            }
            case 4: {
                u0.o_2 composer = (u0.o_2) first;
                DestinationList.DestinationList((List) this.target, (y_2) this.primary, (k8.d_2) this.secondary, composer, u0.d_2.Y(this.flags | 1));
                return A_2.a;
            }
            case 5: {
                u0.o_2 composer = (u0.o_2) first;
                ScreenScaffold.ScreenScaffold((v3.g_2) this.target, (C0.d_2) this.primary, (C0.d_2) this.secondary, composer, u0.d_2.Y(this.flags | 1));
                return A_2.a;
            }
            default: {
                u0.o_2 composer = (u0.o_2) first;
                StateScreen.StateScreen((ScreenState) this.target, (k8.a_2) this.primary, (k8.a_2) this.secondary, composer, u0.d_2.Y(this.flags | 1));
                return A_2.a;
            }
        }
    }
}
