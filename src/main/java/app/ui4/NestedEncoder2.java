/*
 * Singleton encoder: its static block nests ProtoTag.class calls around ProtoTagImpl(1) with the
 * number 2, and a always throws X.c_2.k(value).
 */
package app.ui4;

public final class NestedEncoder2 implements com.google.firebase.encoders.ObjectEncoder {
    public static final NestedEncoder2 INSTANCE = new NestedEncoder2();

    static {
        Class<ProtoTag> firstType = ProtoTag.class;
        X.c_2.z(X.c_2.q(ProtoTag.class, X.c_2.i(X.c_2.q(firstType, new ProtoTagImpl(1)), 2)));
    }

    @Override
    public final void a(final Object value, final Object context) {
        throw X.c_2.k(value);
    }
}
