/*
 * Same pattern as ThrowingCallback with a one-level static setup: a throws X.c_2.k of its first
 * argument.
 */
package app.common;

public final class ThrowingListener implements com.google.firebase.encoders.ObjectEncoder {
    public static final ThrowingListener INSTANCE = new ThrowingListener();

    static {
        X.c_2.z(X.c_2.r(d_2.class, new a_2(1)));
    }

    @Override
    public final void a(Object throwable, Object listener) {
        throw X.c_2.k(throwable);
    }
}
