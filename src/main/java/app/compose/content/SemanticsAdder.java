/*
 * Semantics callback that marks a node as one cell of a collection, placed at row index value in
 * column 0.
 */
package app.compose.content;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

public final class SemanticsAdder implements kotlin.jvm.functions.Function1 {
    public final int value;

    public SemanticsAdder(int value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        // A null receiver is rejected before any info is built.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
        // The arguments are row index, row span, column index and column span. A value of 3 gives
        // row 3 spanning one row, at column 0 spanning one column.
        androidx.compose.ui.semantics.CollectionItemInfo propertyValue = new androidx.compose.ui.semantics.CollectionItemInfo(this.value, 1, 0, 1);
        SemanticsPropertyKey properties = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getCollectionItemInfo();
        SemanticsPropertyKey semanticsKey = properties;
        String property = semanticsKey.getName();
        semanticsScope.set(semanticsKey, propertyValue);
        return kotlin.Unit.INSTANCE;
    }
}
