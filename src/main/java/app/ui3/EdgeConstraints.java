/*
 * Constrains a composable to its parent, horizontally between the parent's start and end and
 * vertically between the parent's top and bottom with zero offsets.
 */
package app.ui3;

import kotlin.Unit;

import app.ui4.ConstraintLinks;

public final class EdgeConstraints implements kotlin.jvm.functions.Function1 {
    /**
     * The class has no fields, so one shared instance serves every use.
     */
    public static final EdgeConstraints INSTANCE = new EdgeConstraints();

    @Override
    public final Object invoke(Object receiver) {
        // A receiver that is not a ConstrainScope throws ClassCastException, and a null one fails
        // the null check that follows.
        final androidx.constraintlayout.compose.ConstrainScope scope = (androidx.constraintlayout.compose.ConstrainScope) receiver;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        final androidx.constraintlayout.compose.ConstrainedLayoutReference refs = scope.getParent();
        final androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor startRef = refs.getStart();
        // Each link pairs this element's anchor with the matching parent anchor read from
        // getParent().
        ConstraintLinks.linkTo(scope.getStart(), startRef);
        final androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor endRef = refs.getEnd();
        ConstraintLinks.linkTo(scope.getEnd(), endRef);
        final float zero = 0;
        final androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor verticalRef = refs.getBottom();
        // Ties the parent's top to its bottom with all four offsets set to zero.
        ConstraintLinks.linkVertically(scope, refs.getTop(), verticalRef, zero, zero, zero, zero);
        return kotlin.Unit.INSTANCE;
    }
}
