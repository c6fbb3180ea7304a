/*
 * Singleton ObjectEncoder that always throws. INSTANCE is assigned before the static block wraps
 * K_2(1) with indices 2 and 3 and passes the chain to X.c_2.z.
 */
package app.ui4;

public final class ThrowingSerializerTwo implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingSerializerTwo INSTANCE = new ThrowingSerializerTwo();

    static {
        X.c_2.z(X.c_2.q(O_2.class, X.c_2.i(X.c_2.q(O_2.class, X.c_2.i(X.c_2.q(O_2.class, new K_2(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw X.c_2.k(obj);
    }
}
