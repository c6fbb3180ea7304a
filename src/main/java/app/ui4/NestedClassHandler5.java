/*
 * Singleton ObjectEncoder whose static block runs once at class load and whose a() never returns
 * normally on any call.
 */
package app.ui4;

public final class NestedClassHandler5 implements com.google.firebase.encoders.ObjectEncoder {
    public static final NestedClassHandler5 INSTANCE = new NestedClassHandler5();

    static {
        Class<app.ui4.O_2> level1Type = app.ui4.O_2.class;
        Class<app.ui4.O_2> level2Type = app.ui4.O_2.class;
        Class<app.ui4.O_2> level3Type = app.ui4.O_2.class;
        Class<app.ui4.O_2> level4Type = app.ui4.O_2.class;
        // Innermost q takes K_2(1); each following q and i layer adds the next integer, 2, 3, 4
        // then 5, so the chain is four layers deep before z receives the outermost result.
        X.c_2.z(X.c_2.q(app.ui4.O_2.class,
                X.c_2.i(X.c_2.q(level4Type,
                X.c_2.i(X.c_2.q(level3Type, X.c_2.i(X.c_2.q(level2Type, X.c_2.i(X.c_2.q(level1Type, new app.ui4.K_2(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw X.c_2.k(value);
    }
}
