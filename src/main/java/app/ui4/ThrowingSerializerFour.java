/*
 * Singleton ObjectEncoder whose method a always throws the result of X.c_2.k. Class loading wraps
 * K_2(1) in a nested X.c_2.q/X.c_2.i chain over O_2.class, with indices 2 to 5, and passes the
 * chain to X.c_2.z.
 */
package app.ui4;

public final class ThrowingSerializerFour implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingSerializerFour INSTANCE;

    static {
        ThrowingSerializerFour throwingSerializerFour = new ThrowingSerializerFour();
        INSTANCE = throwingSerializerFour;
        X.c_2.z(X.c_2.q(O_2.class, X.c_2.i(X.c_2.q(O_2.class, X.c_2.i(X.c_2.q(O_2.class, X.c_2.i(X.c_2.q(O_2.class, X.c_2.i(X.c_2.q(O_2.class, new K_2(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw X.c_2.k(obj);
    }
}
