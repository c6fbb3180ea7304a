package app.card;

import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

/**
 * Three-argument function that builds a Pair from the first two arguments. The third
 * argument is ignored.
 */
public final class CardRecordFactory extends FunctionReferenceImpl implements Function3 {
    public static final CardRecordFactory INSTANCE = new CardRecordFactory(3, Pair.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V");

    public CardRecordFactory(int i, Class cls, String str) {
        super(i, cls, "<init>", str, 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a List and the second a Pair, or the casts throw.
        return new Pair((List) obj, (Pair) obj2);
    }
}
