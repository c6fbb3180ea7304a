package app.authenticity;

import app.common.Scaffolds;

import app.consent.ConsentLambda;

import app.ui4.ActionButtons;
import app.ui4.ScaffoldHosts;

/**
 * Modes nest. Any mode other than 0 and 1 builds a two-slot scaffold whose second slot is mode 1.
 * Mode 1 builds a scaffold whose second slot is mode 0, and mode 0 draws the action button.
 */
public final class AuthenticityVerifyScreenLambda implements k8.d_2 {
    public final AuthenticityVerifyResultContent content;
    public final k8.b_2 callback;
    public final int mode;

    /**
     * Fixes the mode to 0 and takes the callback first, in the opposite order from the
     * three-argument constructor.
     */
    public AuthenticityVerifyScreenLambda(k8.b_2 function1, AuthenticityVerifyResultContent authenticityVerifyResultContent) {
        this.mode = 0;
        this.callback = function1;
        this.content = authenticityVerifyResultContent;
    }

    public AuthenticityVerifyScreenLambda(AuthenticityVerifyResultContent authenticityVerifyResultContent, k8.b_2 function1, int i) {
        this.mode = i;
        this.content = authenticityVerifyResultContent;
        this.callback = function1;
    }

    @Override
    public Object h(Object object, Object object2) {
        u0.o_2 integerHolder;
        switch (mode) {
            case 0:
                integerHolder = (u0.o_2) object;
                if ((((Number) object2).intValue() & 3) != 2 || !integerHolder.x()) {
                    integerHolder.Q(1194446645);
                    boolean changed = integerHolder.f(callback);
                    k8.b_2 function1 = callback;
                    Object rememberedValue = integerHolder.G();
                    // The click handler is rebuilt when f(callback) returns true as well as when
                    // the slot holds u0.l_2.a, so it always wraps the current callback.
                    if (changed || rememberedValue == u0.l_2.a) {
                        rememberedValue = new ConsentLambda(7, function1);
                        integerHolder.a0(rememberedValue);
                    }
                    k8.a_2 onClick = (k8.a_2) rememberedValue;
                    integerHolder.p(false);
                    ActionButtons.ActionButton(null, false, 0L, onClick, C0.e_2.c(-1432045023, new AuthenticityLambda(1, content), integerHolder), integerHolder, 24576, 7);
                    break;
                } else {
                    integerHolder.K();
                    break;
                }
            case 1:
                integerHolder = (u0.o_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && integerHolder.x()) {
                    integerHolder.K();
                } else {
                    ScaffoldHosts.Scaffold(null, C0.e_2.c(-257873114, new AuthenticityVerifyPreviewLambda(content, 1), integerHolder), C0.e_2.c(-581881497, new AuthenticityVerifyScreenLambda(callback, content), integerHolder), integerHolder, 432);
                }
                return X7.A_2.a;
            default:
                integerHolder = (u0.o_2) object;
                if ((((Number) object2).intValue() & 3) == 2 && integerHolder.x()) {
                    integerHolder.K();
                    break;
                } else {
                    Scaffolds.TwoSlotScaffold(null, C0.e_2.c(-2143664279, new AuthenticityVerifyPreviewLambda(content, 0), integerHolder), C0.e_2.c(-1191832440, new AuthenticityVerifyScreenLambda(content, callback, 1), integerHolder), integerHolder, 432, 1);
                    break;
                }
        }
        return X7.A_2.a;
    }
}
