package ui.screens;

import X7.A_2;

import d0.Z_2;

import app.ui4.ButtonText;
import app.ui4.Strings;

import l8.k;

import u0.o_2;

/**
 * Two shared instances; index 0 uses one label string, and index 1 or any other value uses the
 * other.
 */
public final class PrimaryButtonLambda implements k8.e_2 {

    public static final PrimaryButtonLambda PrimaryButtonDefault = new PrimaryButtonLambda(0);
    public static final PrimaryButtonLambda PrimaryButtonAlt = new PrimaryButtonLambda(1);

    public final int index;

    public PrimaryButtonLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object f(Object p1, Object p2, Object p3) {
        switch (this.index) {
            case 0: {
                Z_2 receiver = (Z_2) p1;
                o_2 holder = (o_2) p2;
                int bits = ((Number) p3).intValue();
                k.f("$this$ADPrimaryButton", receiver);
                // Mask is 0x11 here: for p3 = 0x10, 0x10 & 0x11 = 0x10, so with holder.x() true
                // only holder.K() runs; p3 = 0x11 or 0 always draws the label.
                if ((bits & 0x11) == 0x10 && holder.x()) {
                    holder.K();
                } else {
                    ButtonText.Label(null, Strings.resolve(0x7F110175, holder), holder, 0);
                }
                return A_2.a;
            }
            default: {
                Z_2 receiver = (Z_2) p1;
                o_2 holder = (o_2) p2;
                int bits = ((Number) p3).intValue();
                k.f("$this$ADPrimaryButton", receiver);
                if ((bits & 0x11) == 0x10 && holder.x()) {
                    holder.K();
                } else {
                    ButtonText.Label(null, Strings.resolve(0x7F11017A, holder), holder, 0);
                }
                return A_2.a;
            }
        }
    }
}
