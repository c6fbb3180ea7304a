/*
 * Singleton encoder whose static block wraps ProtoTagImpl(1) in nested calls taking ProtoTag.class
 * and the numbers 2, 3, 4 and 5, innermost first, with one last ProtoTag.class call outside; its a
 * method always throws X.c_2.k(value).
 */
package app.ui4;

public final class NestedEncoder5 implements com.google.firebase.encoders.ObjectEncoder {
    public static final NestedEncoder5 INSTANCE = new NestedEncoder5();

    static {
        Class<ProtoTag> firstType = ProtoTag.class;
        Class<ProtoTag> secondType = ProtoTag.class;
        Class<ProtoTag> thirdType = ProtoTag.class;
        Class<ProtoTag> fourthType = ProtoTag.class;
        X.c_2.z(X.c_2.q(ProtoTag.class,
                X.c_2.i(X.c_2.q(fourthType,
                X.c_2.i(X.c_2.q(thirdType, X.c_2.i(X.c_2.q(secondType,
                X.c_2.i(X.c_2.q(firstType, new ProtoTagImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(final Object value, final Object context) {
        throw X.c_2.k(value);
    }
}
