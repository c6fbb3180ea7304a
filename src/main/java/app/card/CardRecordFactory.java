package app.card;

import kotlin.jvm.functions.Function3;
import app.state2.LazyHolder;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

/**
 * Three-argument function that builds a LazyHolder from the first two arguments. The third
 * argument is ignored.
 */
public final class CardRecordFactory extends FunctionReferenceImpl implements Function3 {
    public static final CardRecordFactory INSTANCE = new CardRecordFactory(3, LazyHolder.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V");

    public CardRecordFactory(int i, Class cls, String str) {
        super(i, cls, "<init>", str, 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a List and the second a LazyHolder, or the casts throw.
        return new LazyHolder((List) obj, (LazyHolder) obj2);
    }
}
