package app.state3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics blocks of the illustrated messages in ScreenContent (ids 10 and 11): even kinds mark
 * the title as a heading, odd kinds make the text a polite live region.
 */
public final class SemanticsLambda implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public SemanticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        if (this.kind % 2 == 0) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.heading(receiver);
        } else {
            new app.lock.LambdaCallback(22).invoke(receiver);
        }
        return kotlin.Unit.INSTANCE;
    }
}
