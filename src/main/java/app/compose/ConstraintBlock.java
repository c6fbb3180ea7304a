package app.compose;

import kotlin.Unit;

import app.ui4.HorizontalLinks;
import app.ui4.VerticalLinks;

import constraints.ConstraintScope;
import constraints.DeregistrationViewModel;
import constraints.VerticalAnchor;

import kotlin.jvm.functions.Function1;

import intrinsics.FloatHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Places a view at the parent's start and aligns its top with the top of $reference.
 */
public final class ConstraintBlock implements Function1 {
    public final DeregistrationViewModel $reference;
    public final FloatHolder $startRef;
    public final FloatHolder $endRef;

    public ConstraintBlock(final DeregistrationViewModel $reference, final FloatHolder $startRef, final FloatHolder $endRef) {
        this.$reference = $reference;
        this.$startRef = $startRef;
        this.$endRef = $endRef;
    }

    @Override
    public final Object invoke(final Object o) {
        final ConstraintScope scope = (ConstraintScope) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        final VerticalAnchor parentStart = scope.parent.start;
        VerticalLinks.link(scope.start, parentStart);
        // The top offset is half of startRef minus endRef, e.g. 24 and 16 give 4; a larger endRef
        // makes it negative.
        HorizontalLinks.link(scope.top, this.$reference.top, (this.$startRef.value - this.$endRef.value) / 2, 4);
        return kotlin.Unit.INSTANCE;
    }
}
