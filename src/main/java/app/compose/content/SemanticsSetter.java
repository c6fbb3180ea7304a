/*
 * Semantics callback that tags a node with its row position in a one-column collection and carries
 * a ListItem alongside the index.
 */
package app.compose.content;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Writes value, wrapped in a new CollectionItemInfo (row value, one column), to the scope under the collectionItemInfo key.
 */
public final class SemanticsSetter implements kotlin.jvm.functions.Function1 {
    public final ListItem item;
    public final int value;

    public SemanticsSetter(int value, ListItem item) {
        this.value = value;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.ui.semantics.SemanticsPropertyReceiver semanticsScope = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
        // A value of 2 gives CollectionItemInfo(2, 1, 0, 1): row index 2, row span 1, column index
        // 0, column span 1.
        androidx.compose.ui.semantics.CollectionItemInfo propertyValue = new androidx.compose.ui.semantics.CollectionItemInfo(this.value, 1, 0, 1);
        SemanticsPropertyKey properties = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getCollectionItemInfo();
        SemanticsPropertyKey semanticsKey = properties;
        String property = semanticsKey.getName();
        semanticsScope.set(semanticsKey, propertyValue);
        // item is dereferenced only here, after set has run, so a null item throws
        // NullPointerException with the info already written to the scope.
        this.item.getClass();
        return kotlin.Unit.INSTANCE;
    }
}
