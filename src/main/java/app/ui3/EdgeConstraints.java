package app.ui3;

import kotlin.Unit;

import app.ui4.ConstraintLinks;

/**
 * The constrainAs block holds no state, so the single shared INSTANCE serves every call.
 */
public final class EdgeConstraints implements kotlin.jvm.functions.Function1 {
    public static final EdgeConstraints INSTANCE = new EdgeConstraints();

    @Override
    public final Object l(Object receiver) {
        final G1.g_2 scope = (G1.g_2) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        final G1.h_2 refs = scope.c;
        final G1.k startRef = refs.b;
        ConstraintLinks.linkTo(scope.d, startRef);
        final G1.k endRef = refs.d;
        ConstraintLinks.linkTo(scope.f, endRef);
        final float zero = 0;
        final G1.j verticalRef = refs.e;
        // Ties refs.c to refs.e with all four offsets set to zero.
        scope.a(refs.c, verticalRef, zero, zero, zero, zero);
        return kotlin.Unit.INSTANCE;
    }
}
