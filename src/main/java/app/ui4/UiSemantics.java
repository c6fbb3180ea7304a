package app.ui4;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Semantics blocks that the shared composables remember once and hand to Modifier.semantics.
 * Kind 7 marks a dialog title as a heading; the others (6 the titled dialog's column, 9 the screen
 * container's root box, 11 ContentLayout's column, 5 the page indicator row) expose the test tags
 * inside them as view resource ids.
 */
public final class UiSemantics implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public UiSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        if (this.kind == 7) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.heading(receiver);
        } else {
            androidx.compose.ui.semantics.SemanticsProperties_androidKt.setTestTagsAsResourceId(receiver, true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
