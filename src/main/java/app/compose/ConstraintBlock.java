/*
 * Builds the constraints for an icon placed with constrainAs. It pins the icon's start to the
 * parent's start and its top to the reference's top. The top is shifted by half the difference of
 * two shared float holders, whose values are read each time the block runs.
 */
package app.compose;

import kotlin.Unit;

import app.ui4.ConstraintLinks;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintBlock implements Function1 {
    public final ConstrainedLayoutReference $reference;
    public final Ref.FloatRef $startRef;
    public final Ref.FloatRef $endRef;

    public ConstraintBlock(final ConstrainedLayoutReference $reference, final Ref.FloatRef $startRef, final Ref.FloatRef $endRef) {
        this.$reference = $reference;
        this.$startRef = $startRef;
        this.$endRef = $endRef;
    }

    @Override
    public final Object invoke(final Object o) {
        final ConstrainScope scope = (ConstrainScope) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        final ConstraintLayoutBaseScope.VerticalAnchor parentStart = scope.getParent().getStart();
        ConstraintLinks.linkTo(scope.getStart(), parentStart);
        // The offset is (start - end) / 2, taken from the holders at call time. For example, start
        // 40 and end 16 give an offset of 12 against the reference's top.
        ConstraintLinks.linkTo(scope.getTop(), this.$reference.getTop(), (this.$startRef.element - this.$endRef.element) / 2);
        return kotlin.Unit.INSTANCE;
    }
}
