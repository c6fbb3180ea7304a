/*
 * Renders one of twenty-two button layouts, chosen by mode, around a single click handler. Each
 * invoke casts its first argument to a Composer and reads its second as changed flags. Most modes
 * draw one ActionButton or OutlinedActionButton whose label or style comes from a shared
 * composable slot. Modes 4, 5, 12, 17 and 19 and the default instead build a container and fill it
 * with another instance of this class in a lower mode that shares the same onClick; for example,
 * mode 5 wraps mode 4, which wraps mode 3, and that chain ends in a button. Every path returns
 * Unit.
 */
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

import app.ui4.ActionButtonKt;
import app.ui4.ContentLayout;
import app.ui4.ScreenContainers;
import app.ui4.OutlinedActionButtonKt;

public final class AuthenticityVerifyButtonsLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 20 have their own case, and any other value,
     * negatives included, falls to the default branch, which puts mode 20 inside a container.
     */
    public final int mode;
    /**
     * Click handler for every button this instance draws. Most modes pass it directly. Modes 13,
     * 14 and 20 pass it wrapped in a remembered ForwardLambda. Container modes hand it unchanged
     * to the inner instance they build.
     */
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * Both arguments are stored as given with no range check, so a mode outside 0 to 20 selects
     * the default branch.
     */
    public AuthenticityVerifyButtonsLambda(int i, kotlin.jvm.functions.Function0 function0) {
        this.mode = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read once into a local so the remembering modes can replace it with their wrapper before
        // the button call without touching the field. The replacement lasts only for the current
        // call.
        kotlin.jvm.functions.Function0 function0 = this.onClick;
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.Composer integerHolder = (androidx.compose.runtime.Composer) obj;
                // The body is drawn unless the low two bits of the flags equal 2 and the composer
                // reports it is skipping. Only in that case does skipToGroupEnd keep the earlier
                // output. For example, flags 6 (binary 110) give 2 and may skip, while flags 1
                // give 1 and always draw. Every case repeats this test.
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder.getSkipping()) {
                    // Outlined buttons take the click handler as their third argument and a slot
                    // lambda cast to Function3. Every OutlinedActionButton call in this class
                    // passes the same two integers after the Composer.
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, function0, (kotlin.jvm.functions.Function3) AuthenticityBlocks.dialogBlock, integerHolder, 3072, 3);
                    break;
                } else {
                    integerHolder.skipToGroupEnd();
                    break;
                }
            case 1:
                androidx.compose.runtime.Composer integerHolder2 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder2.getSkipping()) {
                    // ActionButton calls take an extra 0L before the handler and their own fixed
                    // integer pair. Modes 1, 3, 6, 8, 11 and 18 use this form and differ only in
                    // the slot they pass.
                    ActionButtonKt.ActionButton(null, false, 0L, function0, (kotlin.jvm.functions.Function3) ButtonSlots.FocusButtonSlot, integerHolder2, 24576, 7);
                    break;
                } else {
                    integerHolder2.skipToGroupEnd();
                    break;
                }
            case 2:
                androidx.compose.runtime.Composer integerHolder3 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder3.getSkipping()) {
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, function0, (kotlin.jvm.functions.Function3) ButtonSlots.FocusIconSlot, integerHolder3, 3072, 3);
                    break;
                } else {
                    integerHolder3.skipToGroupEnd();
                    break;
                }
            case 3:
                androidx.compose.runtime.Composer integerHolder4 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder4.getSkipping()) {
                    ActionButtonKt.ActionButton(null, false, 0L, function0, (kotlin.jvm.functions.Function3) TextSlots.ErrorSlot, integerHolder4, 24576, 7);
                    break;
                } else {
                    integerHolder4.skipToGroupEnd();
                    break;
                }
            case 4:
                androidx.compose.runtime.Composer integerHolder5 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder5.getSkipping()) {
                    // Wraps a mode 3 instance in a ScreenContainer, so this branch shows the
                    // ErrorSlot button inside the container. rememberComposableLambda keeps the
                    // inner lambda under a fixed key so the same composable lambda is reused
                    // across recompositions.
                    ScreenContainers.ScreenContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1847724187, true, new AuthenticityVerifyButtonsLambda(3, function0), integerHolder5, 54), null, integerHolder5);
                    break;
                } else {
                    integerHolder5.skipToGroupEnd();
                }
                break;
            case 5:
                androidx.compose.runtime.Composer integerHolder6 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder6.getSkipping()) {
                    // Builds a consent dialog from two text slots and puts the mode 4 container
                    // into its last slot. This gives the chain dialog, then container, then
                    // ErrorSlot button, and every level fires the same onClick.
                    DialogSlots.ConsentDialog(null, TextSlots.ConsentTextSlot, TextSlots.ConsentFooterSlot, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(741583685, true, new AuthenticityVerifyButtonsLambda(4, function0), integerHolder6, 54), null, integerHolder6, 3504);
                    break;
                } else {
                    integerHolder6.skipToGroupEnd();
                }
                break;
            case 6:
                androidx.compose.runtime.Composer integerHolder7 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder7.getSkipping()) {
                    // Modes 6 to 9 draw the same handler with the four ButtonColors styles. The
                    // even modes use ActionButton and the odd modes use OutlinedActionButton.
                    ActionButtonKt.ActionButton(null, false, 0L, function0, (kotlin.jvm.functions.Function3) ButtonColors.primaryStyle, integerHolder7, 24576, 7);
                    break;
                } else {
                    integerHolder7.skipToGroupEnd();
                    break;
                }
            case 7:
                androidx.compose.runtime.Composer integerHolder8 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder8.getSkipping()) {
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, function0, (kotlin.jvm.functions.Function3) ButtonColors.secondaryStyle, integerHolder8, 3072, 3);
                    break;
                } else {
                    integerHolder8.skipToGroupEnd();
                    break;
                }
            case 8:
                androidx.compose.runtime.Composer integerHolder9 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder9.getSkipping()) {
                    ActionButtonKt.ActionButton(null, false, 0L, function0, (kotlin.jvm.functions.Function3) ButtonColors.ghostStyle, integerHolder9, 24576, 7);
                    break;
                } else {
                    integerHolder9.skipToGroupEnd();
                    break;
                }
            case 9:
                androidx.compose.runtime.Composer integerHolder10 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder10.getSkipping()) {
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, function0, (kotlin.jvm.functions.Function3) ButtonColors.disabledStyle, integerHolder10, 3072, 3);
                    break;
                } else {
                    integerHolder10.skipToGroupEnd();
                    break;
                }
            case 10:
                androidx.compose.runtime.Composer integerHolder11 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder11.getSkipping()) {
                    // Mode 10 takes its style from SurfaceColors instead of ButtonColors and uses
                    // the outlined form.
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, function0, (kotlin.jvm.functions.Function3) SurfaceColors.surfaceContentVariantStyle, integerHolder11, 3072, 3);
                    break;
                } else {
                    integerHolder11.skipToGroupEnd();
                    break;
                }
            case 11:
                androidx.compose.runtime.Composer integerHolder12 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder12.getSkipping()) {
                    ActionButtonKt.ActionButton(null, false, 0L, function0, (kotlin.jvm.functions.Function3) LockComposables.primaryButton, integerHolder12, 24576, 7);
                    break;
                } else {
                    integerHolder12.skipToGroupEnd();
                    break;
                }
            case 12:
                androidx.compose.runtime.Composer integerHolder13 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder13.getSkipping()) {
                    // Same container shape as mode 4, but the inner instance is mode 11, so the
                    // container holds the LockComposables primary button.
                    ScreenContainers.ScreenContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2092055307, true, new AuthenticityVerifyButtonsLambda(11, function0), integerHolder13, 54), null, integerHolder13);
                    break;
                } else {
                    integerHolder13.skipToGroupEnd();
                }
                break;
            case 13:
                androidx.compose.runtime.Composer integerHolder14 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder14.getSkipping()) {
                    // The replace group brackets the remembered slot under this key so later
                    // passes find the same slot. endReplaceGroup has to run before the button call
                    // to keep the groups balanced.
                    integerHolder14.startReplaceGroup(-788613107);
                    // The ForwardLambda is rebuilt when f(function0) returns true or the slot
                    // holds androidx.compose.runtime.Composer.Companion.getEmpty(), so it always wraps the current onClick. Modes 14 and 20
                    // follow the same pattern with their own keys and numbers.
                    boolean changed = integerHolder14.changed(function0);
                    Object rememberedValue = integerHolder14.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new ForwardLambda(6, function0);
                        integerHolder14.updateRememberedValue(rememberedValue);
                    }
                    // From here function0 names the remembered wrapper, so the button below
                    // receives the ForwardLambda instead of the raw handler. The onClick field
                    // still holds the original.
                    function0 = (kotlin.jvm.functions.Function0) rememberedValue;
                    integerHolder14.endReplaceGroup();
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, function0, (kotlin.jvm.functions.Function3) ChangePasswordComposables.secondaryButtonContent, integerHolder14, 3072, 3);
                    break;
                } else {
                    integerHolder14.skipToGroupEnd();
                    break;
                }
            case 14:
                androidx.compose.runtime.Composer integerHolder15 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder15.getSkipping()) {
                    integerHolder15.startReplaceGroup(830736802);
                    boolean changed2 = integerHolder15.changed(function0);
                    Object rememberedValue2 = integerHolder15.rememberedValue();
                    if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ForwardLambda(8, function0);
                        integerHolder15.updateRememberedValue(rememberedValue2);
                    }
                    function0 = (kotlin.jvm.functions.Function0) rememberedValue2;
                    integerHolder15.endReplaceGroup();
                    // Only the wrapped handler, wrapper variant 8, reaches this button, whose slot
                    // comes from PasswordSlots.
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, function0, (kotlin.jvm.functions.Function3) PasswordSlots.inputField, integerHolder15, 3072, 3);
                    break;
                } else {
                    integerHolder15.skipToGroupEnd();
                    break;
                }
            case 15:
                androidx.compose.runtime.Composer integerHolder16 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder16.getSkipping()) {
                    // Modes 15 and 16 draw outlined buttons from sheet and banner slots and pass
                    // the handler straight through, with no remember step.
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, function0, (kotlin.jvm.functions.Function3) SheetComposables.secondarySheetButtonContent, integerHolder16, 3072, 3);
                    break;
                } else {
                    integerHolder16.skipToGroupEnd();
                    break;
                }
            case 16:
                androidx.compose.runtime.Composer integerHolder17 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder17.getSkipping()) {
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, function0, (kotlin.jvm.functions.Function3) BannerComposables.secondaryBannerContent, integerHolder17, 3072, 3);
                    break;
                } else {
                    integerHolder17.skipToGroupEnd();
                    break;
                }
            case 17:
                androidx.compose.runtime.Composer integerHolder18 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder18.getSkipping()) {
                    // Passes the primary banner slot and an inner mode 16 instance to
                    // renderContentLayout. That layout receives both the banner content and the
                    // outlined secondary banner button, which uses the same handler.
                    ContentLayout.renderContentLayout(null, BannerComposables.primaryBannerContent, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1241904913, true, new AuthenticityVerifyButtonsLambda(16, function0), integerHolder18, 54), integerHolder18, 432);
                    break;
                } else {
                    integerHolder18.skipToGroupEnd();
                }
                break;
            case 18:
                androidx.compose.runtime.Composer integerHolder19 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder19.getSkipping()) {
                    // This branch is reached directly or through mode 19, which places this
                    // tooltip button inside a ScreenContainer.
                    ActionButtonKt.ActionButton(null, false, 0L, function0, (kotlin.jvm.functions.Function3) TooltipComposables.tooltipContent, integerHolder19, 24576, 7);
                    break;
                } else {
                    integerHolder19.skipToGroupEnd();
                    break;
                }
            case 19:
                androidx.compose.runtime.Composer integerHolder20 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder20.getSkipping()) {
                    ScreenContainers.ScreenContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-10235310, true, new AuthenticityVerifyButtonsLambda(18, function0), integerHolder20, 54), null, integerHolder20);
                    break;
                } else {
                    integerHolder20.skipToGroupEnd();
                }
                break;
            case 20:
                androidx.compose.runtime.Composer integerHolder21 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder21.getSkipping()) {
                    integerHolder21.startReplaceGroup(-85358676);
                    boolean changed3 = integerHolder21.changed(function0);
                    Object rememberedValue3 = integerHolder21.rememberedValue();
                    if (changed3 || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ForwardLambda(11, function0);
                        integerHolder21.updateRememberedValue(rememberedValue3);
                    }
                    function0 = (kotlin.jvm.functions.Function0) rememberedValue3;
                    integerHolder21.endReplaceGroup();
                    // This button gets wrapper variant 11 and the slot from SecondaryLambdas. It
                    // is also what the default branch ends up drawing inside its container.
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, function0, (kotlin.jvm.functions.Function3) SecondaryLambdas.secondaryButtonLambda, integerHolder21, 3072, 3);
                    break;
                } else {
                    integerHolder21.skipToGroupEnd();
                    break;
                }
            default:
                androidx.compose.runtime.Composer integerHolder22 = (androidx.compose.runtime.Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !integerHolder22.getSkipping()) {
                    // Any mode above 20 or below 0 lands here and shows the mode 20 button inside
                    // a ScreenContainer. Mode 20 draws a button directly, so the nesting stops
                    // after one level.
                    ScreenContainers.ScreenContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1797891890, true, new AuthenticityVerifyButtonsLambda(20, function0), integerHolder22, 54), null, integerHolder22);
                    break;
                } else {
                    integerHolder22.skipToGroupEnd();
                }
                break;
        }
        // Unit is returned on both the drawing path and the skipping path of every case.
        return kotlin.Unit.INSTANCE;
    }
}
