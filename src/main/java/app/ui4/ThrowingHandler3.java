/*
 * Singleton whose a method never returns normally and ignores its second argument.
 */
package app.ui4;

public final class ThrowingHandler3 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        // Runs once at class initialization, wrapping new K_2(1) in alternating X.c_2.q(O_2.class,
        // …) and X.c_2.i(…, n) calls for n = 2 through 4.
        X.c_2.z(X.c_2.q(app.ui4.O_2.class, X.c_2.i(X.c_2.q(app.ui4.O_2.class, X.c_2.i(X.c_2.q(app.ui4.O_2.class, X.c_2.i(X.c_2.q(app.ui4.O_2.class, new app.ui4.K_2(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object first, Object second) {
        throw X.c_2.k(first);
    }
}
