package app.authenticity;

import app.card2.BannerComposables;
import app.card2.SheetComposables;
import app.card2.TooltipComposables;

import app.common.DialogSlots;

import app.error2.ButtonSlots;
import app.error2.TextSlots;

import app.lambdas.ForwardLambda;

import app.lock.LockComposables;

import app.onetimetoken.SecondaryLambdas;

import app.password.ChangePasswordComposables;
import app.password.PasswordSlots;

import app.state3.ButtonColors;
import app.state3.SurfaceColors;

import app.ui4.ActionButtons;
import app.ui4.ScaffoldHosts;
import app.ui4.ScreenContainers;
import app.ui4.TextFieldHosts;

/**
 * Each mode draws one button, field or container around onClick. Modes 4, 5, 12, 17, 19 and the
 * default build other instances of this class by mode number, so renumbering a case breaks those
 * wrappers.
 */
public final class AuthenticityVerifyButtonsLambda implements k8.d_2 {
    public final int mode;
    public final k8.a_2 onClick;

    public AuthenticityVerifyButtonsLambda(int i, k8.a_2 function0) {
        this.mode = i;
        this.onClick = function0;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        // Every mode starts from the same onClick. Modes 13, 14 and 20 replace this local copy
        // with a remembered wrapper before use, and the field itself is never changed.
        k8.a_2 function0 = this.onClick;
        switch (this.mode) {
            case 0:
                u0.o_2 integerHolder = (u0.o_2) obj;
                // The same check appears in every case: when the low two bits of the flags equal 2
                // and x() is true, only K() runs; otherwise the content is drawn.
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder.x()) {
                    TextFieldHosts.TextField(null, false, function0, AuthenticityBlocks.dialogBlock, integerHolder, 3072, 3);
                    break;
                } else {
                    integerHolder.K();
                    break;
                }
            case 1:
                u0.o_2 integerHolder2 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder2.x()) {
                    ActionButtons.ActionButton(null, false, 0L, function0, ButtonSlots.FocusButtonSlot, integerHolder2, 24576, 7);
                    break;
                } else {
                    integerHolder2.K();
                    break;
                }
            case 2:
                u0.o_2 integerHolder3 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder3.x()) {
                    TextFieldHosts.TextField(null, false, function0, ButtonSlots.FocusIconSlot, integerHolder3, 3072, 3);
                    break;
                } else {
                    integerHolder3.K();
                    break;
                }
            case 3:
                u0.o_2 integerHolder4 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder4.x()) {
                    ActionButtons.ActionButton(null, false, 0L, function0, TextSlots.ErrorSlot, integerHolder4, 24576, 7);
                    break;
                } else {
                    integerHolder4.K();
                    break;
                }
            case 4:
                u0.o_2 integerHolder5 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder5.x()) {
                    // Wraps mode 3, the error-slot action button, in a ScreenContainer.
                    ScreenContainers.ScreenContainer(48, C0.e_2.c(1847724187, new AuthenticityVerifyButtonsLambda(3, function0), integerHolder5), null, integerHolder5);
                    break;
                } else {
                    integerHolder5.K();
                }
                break;
            case 5:
                u0.o_2 integerHolder6 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder6.x()) {
                    // Puts mode 4 in the fourth slot of ConsentDialog, so mode 5 nests dialog,
                    // container and button.
                    DialogSlots.ConsentDialog(null, TextSlots.ConsentTextSlot, TextSlots.ConsentFooterSlot, C0.e_2.c(741583685, new AuthenticityVerifyButtonsLambda(4, function0), integerHolder6), null, integerHolder6, 3504);
                    break;
                } else {
                    integerHolder6.K();
                }
                break;
            case 6:
                u0.o_2 integerHolder7 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder7.x()) {
                    ActionButtons.ActionButton(null, false, 0L, function0, ButtonColors.primaryStyle, integerHolder7, 24576, 7);
                    break;
                } else {
                    integerHolder7.K();
                    break;
                }
            case 7:
                u0.o_2 integerHolder8 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder8.x()) {
                    TextFieldHosts.TextField(null, false, function0, ButtonColors.secondaryStyle, integerHolder8, 3072, 3);
                    break;
                } else {
                    integerHolder8.K();
                    break;
                }
            case 8:
                u0.o_2 integerHolder9 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder9.x()) {
                    ActionButtons.ActionButton(null, false, 0L, function0, ButtonColors.ghostStyle, integerHolder9, 24576, 7);
                    break;
                } else {
                    integerHolder9.K();
                    break;
                }
            case 9:
                u0.o_2 integerHolder10 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder10.x()) {
                    TextFieldHosts.TextField(null, false, function0, ButtonColors.disabledStyle, integerHolder10, 3072, 3);
                    break;
                } else {
                    integerHolder10.K();
                    break;
                }
            case 10:
                u0.o_2 integerHolder11 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder11.x()) {
                    TextFieldHosts.TextField(null, false, function0, SurfaceColors.surfaceContentVariantStyle, integerHolder11, 3072, 3);
                    break;
                } else {
                    integerHolder11.K();
                    break;
                }
            case 11:
                u0.o_2 integerHolder12 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder12.x()) {
                    ActionButtons.ActionButton(null, false, 0L, function0, LockComposables.primaryButton, integerHolder12, 24576, 7);
                    break;
                } else {
                    integerHolder12.K();
                    break;
                }
            case 12:
                u0.o_2 integerHolder13 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder13.x()) {
                    // Wraps mode 11 in a ScreenContainer.
                    ScreenContainers.ScreenContainer(48, C0.e_2.c(2092055307, new AuthenticityVerifyButtonsLambda(11, function0), integerHolder13), null, integerHolder13);
                    break;
                } else {
                    integerHolder13.K();
                }
                break;
            case 13:
                u0.o_2 integerHolder14 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder14.x()) {
                    integerHolder14.Q(-788613107);
                    // The ForwardLambda is rebuilt when f(function0) returns true or the slot
                    // holds u0.l_2.a, so it always wraps the current onClick. Modes 14 and 20
                    // follow the same pattern with their own keys and numbers.
                    boolean changed = integerHolder14.f(function0);
                    Object rememberedValue = integerHolder14.G();
                    if (changed || rememberedValue == u0.l_2.a) {
                        rememberedValue = new ForwardLambda(6, function0);
                        integerHolder14.a0(rememberedValue);
                    }
                    function0 = (k8.a_2) rememberedValue;
                    integerHolder14.p(false);
                    TextFieldHosts.TextField(null, false, function0, ChangePasswordComposables.secondaryButtonContent, integerHolder14, 3072, 3);
                    break;
                } else {
                    integerHolder14.K();
                    break;
                }
            case 14:
                u0.o_2 integerHolder15 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder15.x()) {
                    integerHolder15.Q(830736802);
                    boolean changed2 = integerHolder15.f(function0);
                    Object rememberedValue2 = integerHolder15.G();
                    if (changed2 || rememberedValue2 == u0.l_2.a) {
                        rememberedValue2 = new ForwardLambda(8, function0);
                        integerHolder15.a0(rememberedValue2);
                    }
                    function0 = (k8.a_2) rememberedValue2;
                    integerHolder15.p(false);
                    TextFieldHosts.TextField(null, false, function0, PasswordSlots.inputField, integerHolder15, 3072, 3);
                    break;
                } else {
                    integerHolder15.K();
                    break;
                }
            case 15:
                u0.o_2 integerHolder16 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder16.x()) {
                    TextFieldHosts.TextField(null, false, function0, SheetComposables.secondarySheetButtonContent, integerHolder16, 3072, 3);
                    break;
                } else {
                    integerHolder16.K();
                    break;
                }
            case 16:
                u0.o_2 integerHolder17 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder17.x()) {
                    TextFieldHosts.TextField(null, false, function0, BannerComposables.secondaryBannerContent, integerHolder17, 3072, 3);
                    break;
                } else {
                    integerHolder17.K();
                    break;
                }
            case 17:
                u0.o_2 integerHolder18 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder18.x()) {
                    // Mode 17 puts the primary banner content in the second argument and mode 16
                    // in the third.
                    ScaffoldHosts.Scaffold(null, BannerComposables.primaryBannerContent, C0.e_2.c(1241904913, new AuthenticityVerifyButtonsLambda(16, function0), integerHolder18), integerHolder18, 432);
                    break;
                } else {
                    integerHolder18.K();
                }
                break;
            case 18:
                u0.o_2 integerHolder19 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder19.x()) {
                    ActionButtons.ActionButton(null, false, 0L, function0, TooltipComposables.tooltipContent, integerHolder19, 24576, 7);
                    break;
                } else {
                    integerHolder19.K();
                    break;
                }
            case 19:
                u0.o_2 integerHolder20 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder20.x()) {
                    // Wraps mode 18 in a ScreenContainer.
                    ScreenContainers.ScreenContainer(48, C0.e_2.c(-10235310, new AuthenticityVerifyButtonsLambda(18, function0), integerHolder20), null, integerHolder20);
                    break;
                } else {
                    integerHolder20.K();
                }
                break;
            case 20:
                u0.o_2 integerHolder21 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder21.x()) {
                    integerHolder21.Q(-85358676);
                    boolean changed3 = integerHolder21.f(function0);
                    Object rememberedValue3 = integerHolder21.G();
                    if (changed3 || rememberedValue3 == u0.l_2.a) {
                        rememberedValue3 = new ForwardLambda(11, function0);
                        integerHolder21.a0(rememberedValue3);
                    }
                    function0 = (k8.a_2) rememberedValue3;
                    integerHolder21.p(false);
                    TextFieldHosts.TextField(null, false, function0, SecondaryLambdas.secondaryButtonLambda, integerHolder21, 3072, 3);
                    break;
                } else {
                    integerHolder21.K();
                    break;
                }
            default:
                u0.o_2 integerHolder22 = (u0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder22.x()) {
                    // Any mode above 20 lands here and wraps mode 20, which in turn wraps onClick
                    // in a remembered ForwardLambda.
                    ScreenContainers.ScreenContainer(48, C0.e_2.c(1797891890, new AuthenticityVerifyButtonsLambda(20, function0), integerHolder22), null, integerHolder22);
                    break;
                } else {
                    integerHolder22.K();
                }
                break;
        }
        return X7.A_2.a;
    }
}
