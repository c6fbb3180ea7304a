package app.card2;

import app.fido.ui.FidoUiState;
import app.ui4.FidoSetupScreenLambdas;

/**
 * Composable body with a screen state and two actions; kind 10 is the FIDO setup's body (the text with the start
 * and skip buttons).
 */
public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final FidoUiState state;
    public final kotlin.jvm.functions.Function0 primary;
    public final kotlin.jvm.functions.Function0 secondary;
    public final int kind;

    public ContentLambda(FidoUiState state, kotlin.jvm.functions.Function0 primary, kotlin.jvm.functions.Function0 secondary, int kind) {
        this.state = state;
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FidoSetupScreenLambdas.body(this.state, this.primary, this.secondary, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
