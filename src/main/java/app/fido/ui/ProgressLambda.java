/*
 * Pair of Compose buttons over one FidoUiState. switching_field 0 draws an ActionButton labelled
 * by SetupScreenLambdas.retryButton; any other value draws an OutlinedActionButton labelled by
 * cancelButton. Both call the instance's onClick and are enabled only while isLoading is false.
 */
package app.fido.ui;

import kotlin.Unit;
import app.ui4.ActionButtonKt;
import app.ui4.OutlinedActionButtonKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ProgressLambda implements Function2 {
    public final int switching_field;
    public final FidoUiState state;
    public final Function0 onClick;

    public ProgressLambda(FidoUiState state, Function0 function, int i) {
        this.switching_field = i;
        this.state = state;
        this.onClick = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                Composer integerHolder = (Composer) obj;
                // Skips when the low two flag bits equal 2 and the composer is skipping, as with
                // flags 2; flags 0 always renders.
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder.getSkipping()) {
                    integerHolder.skipToGroupEnd();
                } else {
                    // Because isLoading is negated here, a state of (trigger, true) passes enabled
                    // as false.
                    ActionButtonKt.ActionButton(null, !state.isLoading, 0L, this.onClick, (kotlin.jvm.functions.Function3) SetupScreenLambdas.retryButton, integerHolder, 24576, 5);
                }
                break;
            default:
                Composer integerHolder2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && integerHolder2.getSkipping()) {
                    integerHolder2.skipToGroupEnd();
                } else {
                    OutlinedActionButtonKt.OutlinedActionButton(null, !state.isLoading, this.onClick, (kotlin.jvm.functions.Function3) SetupScreenLambdas.cancelButton, integerHolder2, 3072, 1);
                }
                break;
        }

        return kotlin.Unit.INSTANCE;
    }
}
