package app.di;

import app.ui.compose.SemanticsNavLambdas;

public abstract class DefaultItems {
    public static final java.util.List defaults;
    static {
        // three modules, each filled in by its own lambda
        final SemanticsNavLambdas first = new SemanticsNavLambdas(6);
        final Yb.a_2[] modules = new Yb.a_2[3];
        first.l(modules[0] = new Yb.a_2());
        new SemanticsNavLambdas(7).l(modules[1] = new Yb.a_2());
        new SemanticsNavLambdas(8).l(modules[2] = new Yb.a_2());
        // Each module is created and filled before the list is built from the array.
        defaults = Y7.m_2.h(modules);
    }
}
