/*
 * Holds one shared INSTANCE of a Firebase ObjectEncoder whose a method never returns normally: it
 * throws what X.c_2.k returns for the first argument and ignores the second.
 */
package app.common;

public final class ThrowingCallback implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingCallback INSTANCE = new ThrowingCallback();

    static {
        // Descriptor chain is built once when the class loads.
        Class<d_2> innerType = d_2.class;
        Class<d_2> middleType = d_2.class;
        X.c_2.z(X.c_2.r(d_2.class, X.c_2.j(X.c_2.r(middleType, X.c_2.j(X.c_2.r(innerType, new a_2(1)), 2)), 3)));
    }

    @Override
    public final void a(Object error, Object accepted) {
        throw X.c_2.k(error);
    }
}
