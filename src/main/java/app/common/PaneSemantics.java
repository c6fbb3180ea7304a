package app.common;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * The semantics blocks that ListDetailPane remembers for its columns and boxes: each marks its node
 * as a traversal group, so a screen reader finishes one pane before it moves to the next (as the
 * Kotlin adaptive scaffold does for its row). The kind only tells the remembered blocks apart.
 */
public final class PaneSemantics implements kotlin.jvm.functions.Function1 {
    public final int kind;

    public PaneSemantics(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setTraversalGroup(receiver, true);
        return kotlin.Unit.INSTANCE;
    }
}
