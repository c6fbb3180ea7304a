/*
 * Singleton ObjectEncoder whose static block runs once at class load and whose a() never returns
 * normally.
 */
package app.ui4;

public final class NestedClassHandler1C implements com.google.firebase.encoders.ObjectEncoder {
    public static final NestedClassHandler1C INSTANCE = new NestedClassHandler1C();

    static {
        Class<app.ui4.O_2> level1Type = app.ui4.O_2.class;
        // Inner q takes K_2(1), i wraps it with 2, and outer q wraps that.
        X.c_2.z(X.c_2.q(app.ui4.O_2.class, X.c_2.i(X.c_2.q(level1Type, new app.ui4.K_2(1)), 2)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw X.c_2.k(value);
    }
}
