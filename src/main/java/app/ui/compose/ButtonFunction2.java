package app.ui.compose;

import X7.A_2;
import app.cards.DocumentDetailsViewModel;
import app.common.InfoRows;
import app.common.TripleSlotLayout;
import app.onetimetoken.OneTimeTokenRequestUiState;
import app.ui4.ComposeResourceUtils;
import app.ui4.OneTimeTokenRequestScreen;

/**
 * Four-slot wrapper. variant picks the call in h, and each slot must hold the type that branch
 * casts it to.
 */
public final class ButtonFunction2 implements k8.d_2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The int before variant is not stored.
     */
    public ButtonFunction2(Object first, Object second, Object third, Object fourth, int i, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always variant 3, handled by the default branch. The state goes into second and the string
     * into first, matching the casts there rather than the parameter order.
     */
    public ButtonFunction2(OneTimeTokenRequestUiState oneTimeTokenRequestUiState, String str, Integer num, k8.a_2 onClick, int i) {
        this.variant = 3;
        this.second = oneTimeTokenRequestUiState;
        this.first = str;
        this.third = num;
        this.fourth = onClick;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        // changedObject is never read. Any variant other than 0, 1 or 2 renders
        // OneTimeTokenRequestScreen.
        switch (this.variant) {
            case 0: {
                u0.o_2 composer = (u0.o_2) composerObject;
                InfoRows.InfoRows((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, composer, u0.d_2.Y(1));
                return A_2.a;
            }
            case 1: {
                u0.o_2 composer2 = (u0.o_2) composerObject;
                TripleSlotLayout.TripleSlotLayout((G0.l_2) this.first, (C0.d_2) this.second, (C0.d_2) this.third, (C0.d_2) this.fourth, composer2, u0.d_2.Y(3505));
                return A_2.a;
            }
            case 2: {
                u0.o_2 composer3 = (u0.o_2) composerObject;
                ComposeResourceUtils.DocumentDetails((String) this.first, (String) this.second, (DocumentDetailsViewModel) this.third, (k8.b_2) this.fourth, composer3, u0.d_2.Y(1));
                return A_2.a;
            }
            default: {
                u0.o_2 composer4 = (u0.o_2) composerObject;
                OneTimeTokenRequestScreen.OneTimeTokenRequestScreen((OneTimeTokenRequestUiState) this.second, (String) this.first, (Integer) this.third, (k8.a_2) this.fourth, composer4, u0.d_2.Y(1));
                return A_2.a;
            }
        }
    }
}
