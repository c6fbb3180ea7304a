/*
 * Composable body for the password step: kind 0 draws the input with its keyboard action, and any
 * other kind wraps a kind 0 instance in a ScreenContainer. Both variants share the same state,
 * onSubmit, keyboard controller and onCancel, which the wrapper passes on unchanged.
 */
package app.card2;

import app.profile.state.ScreenActions;
import kotlin.Unit;
import androidx.compose.foundation.text.KeyboardActions;
import app.ui4.ScreenContainers;
import app.ui4.ToggleComposables;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class DismissClickListener implements Function2 {
    public final int kind;
    public final DeviceRegisterUiState state;
    public final Function1 onSubmit;
    public final SoftwareKeyboardController inputController;
    public final Function0 onCancel;

    public DismissClickListener(DeviceRegisterUiState deviceRegisterUiState, Function1 function1, SoftwareKeyboardController inputController, Function0 function0, int i) {
        this.kind = i;
        this.state = deviceRegisterUiState;
        this.onSubmit = function1;
        this.inputController = inputController;
        this.onCancel = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer integerHolder = (Composer) obj;
                // Same skip check as the other composable lambdas: low two bits equal to 2 while
                // the composer is skipping reuses the last output.
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder.getSkipping()) {
                    integerHolder.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                DeviceRegisterUiState deviceRegisterUiState = this.state;
                boolean z = deviceRegisterUiState.inputFieldEnabled;
                Function2 composableFunction = SheetComposables.secondarySheetContent;
                integerHolder.startReplaceGroup(905561633);
                SoftwareKeyboardController inputController = this.inputController;
                boolean changed = integerHolder.changed(inputController);
                // The changed results are combined with | rather than ||, so every changed call
                // runs on each composition; Compose compares against stored values in call order,
                // and skipping one would misalign them.
                boolean changed2 = integerHolder.changed(deviceRegisterUiState) | changed;
                Function0 function0 = this.onCancel;
                boolean changed3 = changed2 | integerHolder.changed(function0);
                Object rememberedValue = integerHolder.rememberedValue();
                // The ScreenActions handler is rebuilt only on first composition or when the
                // keyboard controller, the state or onCancel changed.
                if (changed3 || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ScreenActions(inputController, deviceRegisterUiState, function0, 9);
                    integerHolder.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                integerHolder.endReplaceGroup();
                // In KeyboardActions the first argument is onDone, so the remembered handler runs
                // on the keyboard's Done action; the other actions are left null.
                KeyboardActions toggleSemantics = new KeyboardActions(function1, null, null, null, null, null);
                // inputFieldEnabled is passed as the first argument, together with the password
                // text, onSubmit, SheetComposables.secondarySheetContent and the keyboard actions.
                ToggleComposables.ToggleSwitch(z, deviceRegisterUiState.password, this.onSubmit, composableFunction, false, toggleSemantics, 7, false, null, integerHolder, 1600512, 1920);
                return kotlin.Unit.INSTANCE;
            default:
                Composer integerHolder2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder2.getSkipping()) {
                    integerHolder2.skipToGroupEnd();
                    return kotlin.Unit.INSTANCE;
                }
                SoftwareKeyboardController inputController2 = this.inputController;
                Function0 function02 = this.onCancel;
                // The inner lambda is remembered under a fixed key and builds a kind 0 instance
                // with the same fields.
                ScreenContainers.ScreenContainer(6, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2071175185, true, new DismissClickListener(this.state, this.onSubmit, inputController2, function02, 0), integerHolder2, 54), null, integerHolder2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
