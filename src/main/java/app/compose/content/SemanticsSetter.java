package app.compose.content;

import kotlin.Unit;

import l1.s_2;
import l1.u_2;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Writes value, wrapped in a new l1.c_2, to the scope under s_2.g.
 */
public final class SemanticsSetter implements kotlin.jvm.functions.Function1 {
    public final ListItem item;
    public final int value;

    public SemanticsSetter(int value, ListItem item) {
        this.value = value;
        this.item = item;
    }

    @Override
    public final Object l(Object obj) {
        l1.k semanticsScope = (l1.k) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
        l1.c_2 propertyValue = new l1.c_2(this.value);
        r8.e_2[] properties = u_2.a;
        SemanticsPropertyKey semanticsKey = s_2.g;
        r8.e_2 property = u_2.a[21];
        semanticsKey.a(semanticsScope, propertyValue);
        // A null item throws here, after the value was already written.
        this.item.getClass();
        return kotlin.Unit.INSTANCE;
    }
}
