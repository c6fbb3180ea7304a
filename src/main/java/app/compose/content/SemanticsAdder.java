package app.compose.content;

import kotlin.Unit;

import l1.s_2;
import l1.u_2;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/**
 * Same write as SemanticsSetter, with no item involved.
 */
public final class SemanticsAdder implements kotlin.jvm.functions.Function1 {
    public final int value;

    public SemanticsAdder(int value) {
        this.value = value;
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
        return kotlin.Unit.INSTANCE;
    }
}
