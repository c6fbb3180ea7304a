/*
 * Composable lambdas that share one Function1 callback, each kind drawing a different piece of
 * screen and routing user actions into that callback. The Compose runtime calls invoke with the
 * Composer and the changed flags, and every kind first checks whether it may skip. Some kinds nest
 * others by building a new instance of this class: kind 1 puts kind 0 into its layout, and kind 6
 * wraps kind 5 in a screen container. Click handlers are remembered per callback, so
 * recompositions reuse them.
 */
package app.card2;

import androidx.compose.ui.Modifier;
import ui.ComposeModifiers;
import app.authenticity.ScreenContentRenderer;
import app.ui4.ScannerParts;
import app.fido.ui.SecondaryScreenLambdas;
import app.handout.ScreenLambda2;
import app.lock.CallbackAction;
import app.navigation.UserChoice;
import app.onetimetoken.OneTimeTokenLambdas;
import app.onetimetoken.TokenEventAction;
import kotlin.Unit;
import app.ui4.ActionButtons;
import app.ui4.BoxComposables;
import app.ui4.ButtonComposables;
import app.ui4.ContentLayout;
import app.ui4.ActionButtonKt;
import app.ui4.OutlinedActionButtonKt;
import app.ui4.ScreenContainers;
import app.ui4.TextFieldComposables;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class DeregistrationViewModel implements Function2 {
    /**
     * Selects the branch in invoke; 0 to 7 have their own cases, and any other value takes the
     * default Box layout.
     */
    public final int kind;
    public final Function1 callback;

    public DeregistrationViewModel(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer integerHolder = (Composer) obj;
                // Compose may skip this group only when the low two bits of the flags are exactly
                // 2 and the composer is skipping; flags 6 give 6 & 3 = 2 and can skip, flags 7
                // give 3 and always run the body. Every case repeats this check.
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder.getSkipping()) {
                    integerHolder.skipToGroupEnd();
                } else {
                    // The replace group with its fixed key holds the remembered click handler;
                    // start and end must pair around the remember steps.
                    integerHolder.startReplaceGroup(-1031089819);
                    boolean changed = integerHolder.changed(this.callback);
                    Object rememberedValue = integerHolder.rememberedValue();
                    // A new CallbackAction is built only on first composition, when the slot is
                    // still Empty, or when the callback object changed, so the button keeps the
                    // same handler across recompositions.
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new CallbackAction(27, this.callback);
                        integerHolder.updateRememberedValue(rememberedValue);
                    }
                    integerHolder.endReplaceGroup();
                    // The button's content is the shared
                    // ScreenComposables.secondaryScreenButtonContent lambda, and its click runs
                    // the remembered handler.
                    OutlinedActionButtonKt.OutlinedActionButton(null, false, (Function0) rememberedValue, (Function3) ScreenComposables.secondaryScreenButtonContent, integerHolder, 3072, 3);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer integerHolder2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder2.getSkipping()) {
                    integerHolder2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // The layout gets two composable slots: a ScreenLambda2 built from the callback
                // and a nested instance of this class with kind 0, so the outlined button from
                // case 0 appears inside it.
                ContentLayout.renderContentLayout(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(145979772, true, new ScreenLambda2(29, this.callback), integerHolder2, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1309560957, true, new DeregistrationViewModel(0, this.callback), integerHolder2, 54), integerHolder2, 432);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer integerHolder3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder3.getSkipping()) {
                    integerHolder3.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // The first commit draws the camera scanner here (app.common.BarcodeScannerHost, clipped to
                // the full size); the camera is not in the build, so the code is typed in (as the device
                // switch scanner, app.ui4.ScannerParts) and goes to the same callback.
                ScannerParts.ScannerSlot(this.callback, integerHolder3, 0);
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer integerHolder4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder4.getSkipping()) {
                    integerHolder4.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // The action buttons get the callback directly, without a remembered wrapper.
                ActionButtons.show(this.callback, integerHolder4, 0);
                return kotlin.Unit.INSTANCE;
            case 4:
                Composer integerHolder5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder5.getSkipping()) {
                    integerHolder5.skipToGroupEnd();
                } else {
                    // This branch draws nothing: each composition that is not skipped passes
                    // UserChoice.AskLater straight to the callback, so a later recomposition
                    // passes it again.
                    this.callback.invoke(UserChoice.AskLater);
                }
                return kotlin.Unit.INSTANCE;
            case 5:
                Composer integerHolder6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder6.getSkipping()) {
                    integerHolder6.skipToGroupEnd();
                } else {
                    // Same remember pattern as case 0 under its own group key, here building
                    // CallbackAction kind 28.
                    integerHolder6.startReplaceGroup(-835218930);
                    boolean changed2 = integerHolder6.changed(this.callback);
                    Object rememberedValue2 = integerHolder6.rememberedValue();
                    if (changed2 || rememberedValue2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue2 = new CallbackAction(28, this.callback);
                        integerHolder6.updateRememberedValue(rememberedValue2);
                    }
                    integerHolder6.endReplaceGroup();
                    // Filled button whose content is SecondaryScreenLambdas.timeoutDialog;
                    // clicking runs the remembered handler.
                    ActionButtonKt.ActionButton(null, false, 0L, (Function0) rememberedValue2, (Function3) SecondaryScreenLambdas.timeoutDialog, integerHolder6, 24576, 7);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer integerHolder7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder7.getSkipping()) {
                    integerHolder7.skipToGroupEnd();
                } else {
                    // Wraps the kind 5 button in a ScreenContainer; the composable lambda is
                    // remembered under its fixed key.
                    ScreenContainers.ScreenContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(761648734, true, new DeregistrationViewModel(5, this.callback), integerHolder7, 54), null, integerHolder7);
                }
                return kotlin.Unit.INSTANCE;
            case 7:
                Composer integerHolder8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder8.getSkipping()) {
                    integerHolder8.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                Modifier modifierCompanion = Modifier.Companion;
                int role = 0;
                // The TokenEventAction is remembered per callback like the handlers above, so the
                // click modifier keeps the same function between recompositions.
                integerHolder8.startReplaceGroup(-1049282287);
                boolean changed3 = integerHolder8.changed(this.callback);
                Object rememberedValue3 = integerHolder8.rememberedValue();
                if (changed3 || rememberedValue3 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue3 = new TokenEventAction(0, this.callback);
                    integerHolder8.updateRememberedValue(rememberedValue3);
                }
                integerHolder8.endReplaceGroup();
                // The four OneTimeTokenLambdas fill the text field's slots, and the whole field is
                // made clickable through ComposeModifiers.clickableWithRole with role 0 and the
                // remembered handler.
                TextFieldComposables.TextField(OneTimeTokenLambdas.loadingLambda, OneTimeTokenLambdas.buttonLambda, OneTimeTokenLambdas.descriptionLambda, OneTimeTokenLambdas.hintLambda, ComposeModifiers.clickableWithRole(modifierCompanion, role, (Function0) rememberedValue3), integerHolder8, 0);
                return kotlin.Unit.INSTANCE;
            default:
                Composer integerHolder9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder9.getSkipping()) {
                    integerHolder9.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                // Default kind: a Box whose content is a ScreenContentRenderer of kind 5 built
                // from the callback.
                BoxComposables.Box(6, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-903796343, true, new ScreenContentRenderer(5, this.callback), integerHolder9, 54), null, integerHolder9);
                return kotlin.Unit.INSTANCE;
        }
    }
}
