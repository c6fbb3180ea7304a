/*
 * A single Function1 whose work depends on the variant. Variant 0 places an element to the right
 * of a reference, up to the parent's end, at the parent's top, with its height wrapping its
 * content. Variant 1 stretches an element over the full bounds of a reference. Any other variant
 * copies a Boolean argument into a FlagHolder when one is set. IconContent uses variant 0 for its
 * text.
 */
package app.compose;

import kotlin.Unit;

import app.ui4.ConstraintLinks;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.Dimension;

import flags.FlagHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


/**
 * Variants 0 and 1 constrain a ConstraintScope against $reference as a ConstrainedLayoutReference;
 * any other variant sets a FlagHolder's enabled flag from a Boolean argument.
 */
public final class ConstraintSwitch implements Function1 {
    /**
     * Picks the branch in invoke: 0 and 1 are handled explicitly, and every other value goes to
     * the default branch.
     */
    public final int variant;
    /**
     * Typed as Object because it holds a ConstrainedLayoutReference for variants 0 and 1 and a
     * FlagHolder otherwise. Each branch casts it to the type it needs.
     */
    public Object $reference;

    /**
     * Variant 2 always reaches the default branch. $reference stays null until it is assigned, so
     * invoke ignores its Boolean argument until then.
     */
    public ConstraintSwitch() {
        this.variant = 2;
    }

    /**
     * Meant for variants 0 and 1; any other variant makes invoke cast the stored layout reference
     * to FlagHolder.
     */
    public ConstraintSwitch(final ConstrainedLayoutReference $reference, final int variant) {
        this.variant = variant;
        this.$reference = $reference;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            case 0: {
                final ConstrainScope scope = (ConstrainScope) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                final ConstrainedLayoutReference reference = (ConstrainedLayoutReference) this.$reference;
                final ConstrainedLayoutReference parent = scope.getParent();
                final ConstraintLayoutBaseScope.VerticalAnchor parentEnd = parent.getEnd();
                final float margin = 0;
                // Horizontally the element spans from the reference's end to the parent's end,
                // with every margin 0.
                ConstraintLinks.linkHorizontally(scope, reference.getEnd(), parentEnd, margin, margin, margin, margin, 0.0f);
                final ConstraintLayoutBaseScope.HorizontalAnchor parentTop = parent.getTop();
                ConstraintLinks.linkTo(scope.getTop(), parentTop, 0.0f);
                // Wrap-content height lets the text size itself vertically, while its horizontal
                // extent comes from the links above.
                final Dimension dimension = Dimension.Companion.getWrapContent();
                scope.setHeight(dimension);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final ConstrainScope scope = (ConstrainScope) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                final ConstrainedLayoutReference reference = (ConstrainedLayoutReference) this.$reference;
                final ConstraintLayoutBaseScope.VerticalAnchor start = reference.getStart();
                ConstraintLinks.linkTo(scope.getStart(), start);
                final ConstraintLayoutBaseScope.VerticalAnchor end = reference.getEnd();
                ConstraintLinks.linkTo(scope.getEnd(), end);
                final ConstraintLayoutBaseScope.HorizontalAnchor top = reference.getTop();
                ConstraintLinks.linkTo(scope.getTop(), top, 0.0f);
                final ConstraintLayoutBaseScope.HorizontalAnchor bottom = reference.getBottom();
                ConstraintLinks.linkTo(scope.getBottom(), bottom, 0.0f);
                // Fill-to-constraints in both directions makes the element exactly cover the area
                // between the four linked anchors, which are the reference's own edges.
                final Dimension dimension = Dimension.Companion.getFillToConstraints();
                scope.setHeight(dimension);
                final Dimension dimension2 = Dimension.Companion.getFillToConstraints();
                scope.setWidth(dimension2);
                final float margin = 0;
                // The four anchors are checked before they are passed to the linkHorizontally and
                // linkVertically helpers below. A null anchor fails here instead of inside the
                // helpers.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(start, "start");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(top, "top");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(end, "end");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottom, "bottom");
                ConstraintLinks.linkHorizontally(scope, start, end, margin, margin, margin, margin, 0.5f);
                ConstraintLinks.linkVertically(scope, top, bottom, margin, margin, margin, margin);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Unboxing requires a non-null Boolean argument; null fails with
                // NullPointerException.
                final boolean booleanValue = (Boolean) o;
                final FlagHolder holder = (FlagHolder) this.$reference;
                // Without a holder the value is dropped and the call still returns Unit.
                if (holder != null) {
                    holder.enabled = booleanValue;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
