/*
 * Composable body that lays out two action buttons in a ContentLayout. Each slot is a remembered
 * composable lambda that wraps a ProgressLambda sharing the same screen state: the primary action
 * with kind 0 and the secondary action with kind 1. When Compose reports that nothing changed and
 * it may skip, the body skips instead of recomposing.
 */
package app.card2;

import app.fido.ui.FidoUiState;
import app.fido.ui.ProgressLambda;
import app.ui4.ContentLayout;

/**
 * Composable body with a screen state and two actions; kind 10 is the FIDO setup's footer: the start and skip
 * buttons (the first commit's ProgressLambda 0 and 1) in a ContentLayout.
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
        // The low two bits of the changed flags equal 2 when no parameter changed; together with
        // getSkipping, this means the previous output can be kept.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContentLayout.renderContentLayout(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1870475900, true, new ProgressLambda(this.state, this.primary, 0), composer, 54), androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(830184061, true, new ProgressLambda(this.state, this.secondary, 1), composer, 54), composer, 432);
        }
        return kotlin.Unit.INSTANCE;
    }
}
