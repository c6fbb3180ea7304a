/*
 * Function reference to the Pair constructor, adapted to three arguments: invoke pairs a
 * ServiceState with a Boolean and ignores the third. A non-null argument of another type fails its
 * cast with ClassCastException.
 */
package app.consent;

import kotlin.Pair;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;

import minerix.ServiceState;

public final class PairConstructorRef extends AdaptedFunctionReference implements Function3 {
    public static final PairConstructorRef INSTANCE = new PairConstructorRef(3, Pair.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V");

    public PairConstructorRef(int n, Class cls, String str) {
        super(n, cls, "<init>", str, 4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new Pair((ServiceState) obj, (Boolean) obj2);
    }
}
