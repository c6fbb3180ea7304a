/*
 * Singleton whose a method never returns normally and ignores second.
 */
package app.ui4;

public final class ThrowingHandler6 implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingHandler6 INSTANCE = new ThrowingHandler6();

    static {
        // Runs once at class initialization, passing X.c_2.q(O_2.class, new K_2(1)) to X.c_2.z.
        X.c_2.z(X.c_2.q(app.ui4.O_2.class, new app.ui4.K_2(1)));
    }

    @Override
    public final void a(Object first, Object second) {
        throw X.c_2.k(first);
    }
}
