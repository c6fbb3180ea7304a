package app.state3;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics blocks of the request screen (ContentLambda), remembered once and handed to
 * Modifier.semantics: 4 and 7 the screen's root (test tags exposed as view resource ids, as
 * app.ui4.UiSemantics does for the other screen roots), 5 the title (a heading), 6 the text (a polite
 * live region, read out when it appears).
 */
public final class LambdaAdapter implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public LambdaAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        switch (this.kind) {
            case 5:
                androidx.compose.ui.semantics.SemanticsPropertiesKt.heading(receiver);
                break;
            case 6:
                new app.lock.LambdaCallback(22).invoke(receiver);
                break;
            default:
                androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
