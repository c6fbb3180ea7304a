package app.card;

import functions.TriFunction;
import app.state2.LazyHolder;
import runtime.FunctionRef;

import java.util.List;

/**
 * Three-argument function that builds a LazyHolder from the first two arguments. The third
 * argument is ignored.
 */
public final class CardRecordFactory extends FunctionRef implements TriFunction {
    public static final CardRecordFactory INSTANCE = new CardRecordFactory(3, LazyHolder.class, "<init>(Ljava/lang/Object;Ljava/lang/Object;)V");

    public CardRecordFactory(int i, Class cls, String str) {
        super(i, cls, str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument must be a List and the second a LazyHolder, or the casts throw.
        return new LazyHolder((List) obj, (LazyHolder) obj2);
    }
}
