/*
 * Compose content block whose behaviour is picked by index. Value 0 draws an action button. Any
 * other value draws a screen container whose content is a remembered composable wrapping a new
 * index-0 instance with the same state and onClick. Both paths skip their body when the low two
 * flag bits equal 2 and the composer is skipping; for example, flags 6 skips while flags 1
 * renders.
 */
package app.fido.ui;

import kotlin.Unit;
import app.ui4.ActionButtonKt;
import app.ui4.ScreenContainers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import wrappers.FunctionWrapper;

public final class FidoActionLambda implements Function2 {
    public final int index;
    public final SetPasswordUiState state;
    public final Function0 onClick;

    public FidoActionLambda(SetPasswordUiState state, Function0 onClick, int index) {
        this.index = index;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object value, Object flags) {
        switch (this.index) {
            default:
                Composer integerHolder = (Composer) value;
                if ((((Number) flags).intValue() & 3) == 2 && integerHolder.getSkipping()) {
                    integerHolder.skipToGroupEnd();
                } else {
                    ScreenContainers.ScreenContainer(48, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(872739000, true, new FidoActionLambda(this.state, this.onClick, 0), integerHolder, 54), null, integerHolder);
                }
                break;
            case 0:
                Composer integerHolder2 = (Composer) value;
                if ((((Number) flags).intValue() & 3) == 2 && integerHolder2.getSkipping()) {
                    integerHolder2.skipToGroupEnd();
                } else {
                    boolean enabled = state.inputFieldsEnabled;
                    // The replace group brackets the remember call so its slot keeps a stable
                    // position. The FunctionWrapper around onClick is built only when onClick
                    // changed or no value was stored yet, and is reused otherwise.
                    integerHolder2.startReplaceGroup(849032866);
                    Function0 function0 = this.onClick;
                    boolean changed = integerHolder2.changed(function0);
                    Object rememberedValue = integerHolder2.rememberedValue();
                    if (changed || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedValue = new FunctionWrapper(10, function0);
                        integerHolder2.updateRememberedValue(rememberedValue);
                    }
                    integerHolder2.endReplaceGroup();
                    // The button is enabled only while inputFieldsEnabled is true, and its label
                    // comes from PromptScreenLambdas.promptRetry.
                    ActionButtonKt.ActionButton(null, enabled, 0L, (Function0) rememberedValue, (kotlin.jvm.functions.Function3) PromptScreenLambdas.promptRetry, integerHolder2, 0x6000, 0x5);
                }
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
