/*
 * Semantics callback that marks a node as a collection sized from items. It reports the list
 * length as the row count, in a single column.
 */
package app.compose.content;

import kotlin.Unit;

import java.util.List;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;

public final class CountSemanticsLambda implements kotlin.jvm.functions.Function1 {
    public final List items;
    /**
     * With 0, items.size() is read directly; any other value reports 0 rows when items is null.
     */
    public final int kind;

    public CountSemanticsLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        switch (i) {
            case 0:
                // A null receiver is rejected before any property is written.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // For a list of 5, this sets CollectionInfo(5, 1): five rows by one column.
                SemanticsPropertiesKt.setCollectionInfo(semanticsScope, new androidx.compose.ui.semantics.CollectionInfo(this.items.size(), 1));
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                List list = this.items;
                SemanticsPropertiesKt.setCollectionInfo(semanticsScope, new androidx.compose.ui.semantics.CollectionInfo(list != null ? list.size() : 0, 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
