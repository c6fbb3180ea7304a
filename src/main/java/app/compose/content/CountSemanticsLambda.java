package app.compose.content;

import X7.A_2;

import java.util.List;

import l1.u_2;

/**
 * Publishes the item count to the semantics scope.
 */
public final class CountSemanticsLambda implements k8.b_2 {
    public final List items;
    public final int kind;

    public CountSemanticsLambda(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object l(Object obj) {
        int i = this.kind;
        l1.k semanticsScope = (l1.k) obj;
        switch (i) {
            case 0:
                l8.k.f("$this$semantics", semanticsScope);
                // Kind 0 needs a non-null list and throws on null.
                u_2.e(semanticsScope, new l1.b_2(this.items.size(), 1));
                return A_2.a;
            default:
                l8.k.f("$this$semantics", semanticsScope);
                List list = this.items;
                // Other kinds report a null list as a count of zero.
                u_2.e(semanticsScope, new l1.b_2(list != null ? list.size() : 0, 1));
                return A_2.a;
        }
    }
}
