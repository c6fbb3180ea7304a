package app.ui.compose;

import X7.A_2;
import app.common.ActionCard;
import app.password.ChangePasswordUiState;
import app.ui4.ChangePasswordScreens;

/**
 * Two layouts in one class: variant 0 is ActionCard and variant 1 the change-password form. Fields
 * are typed loosely, so each must match the cast in its branch.
 */
public final class LayoutFunction2 implements k8.d_2 {
    public final int variant;
    public final Object owner;
    public final X7.e_2 callback;
    public final Object extra;
    public final k8.a_2 state;
    public final Object label;
    public final int flags;

    /**
     * Always variant 0, and the leading int is not stored. Here callback holds a C0.d_2 and label
     * a String.
     */
    public LayoutFunction2(int i, int flags, C0.d_2 owner, C0.d_2 callback, G0.o_2 extra, String label, k8.a_2 state) {
        this.variant = 0;
        this.owner = owner;
        this.callback = callback;
        this.extra = extra;
        this.state = state;
        this.label = label;
        this.flags = flags;
    }

    /**
     * Always variant 1. Here callback holds a k8.b_2 and label a k8.a_2.
     */
    public LayoutFunction2(ChangePasswordUiState owner, k8.b_2 callback, k8.b_2 extra, k8.a_2 state, k8.a_2 label, int flags) {
        this.variant = 1;
        this.owner = owner;
        this.callback = callback;
        this.extra = extra;
        this.state = state;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object h(Object composerObject, Object changedObject) {
        // Any nonzero variant renders the form. The constructors only produce 0 and 1.
        if (this.variant != 0) {
            u0.o_2 composer = (u0.o_2) composerObject;
            ChangePasswordScreens.ChangePasswordForm((ChangePasswordUiState) this.owner, (k8.b_2) this.callback, (k8.b_2) this.extra, this.state, (k8.a_2) this.label, composer, u0.d_2.Y(this.flags | 1));
            return A_2.a;
        } else {
            u0.o_2 composer2 = (u0.o_2) composerObject;
            ActionCard.ActionCard(u0.d_2.Y(55), this.flags, (C0.d_2) this.owner, (C0.d_2) this.callback, (G0.o_2) this.extra, (String) this.label, this.state, composer2);
            return A_2.a;
        }
    }
}
