package app.compose;

import kotlin.Unit;

import app.ui4.HorizontalLinks;
import app.ui4.VerticalLinks;

import constraints.AuthenticatorInfo2;
import constraints.ConstraintScope;
import constraints.DeregistrationViewModel;
import constraints.DimensionSpec;
import constraints.HorizontalAnchor;
import constraints.SizeRule;
import constraints.VerticalAnchor;

import flags.FlagHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Variants 0 and 1 constrain a ConstraintScope against $reference as a DeregistrationViewModel;
 * any other variant sets a FlagHolder's enabled flag from a Boolean argument.
 */
public final class ConstraintSwitch implements Function1 {
    public final int variant;
    public Object $reference;

    /**
     * Variant 2 with $reference still null, so invoke does nothing until the field is assigned.
     */
    public ConstraintSwitch() {
        this.variant = 2;
    }

    public ConstraintSwitch(final DeregistrationViewModel $reference, final int variant) {
        this.variant = variant;
        this.$reference = $reference;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.variant) {
            // Sits between the reference's end and the parent's end with zero margins and bias 0,
            // top on the parent's top, and one dimension set to wrap content.
            case 0: {
                final ConstraintScope scope = (ConstraintScope) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                final DeregistrationViewModel reference = (DeregistrationViewModel) this.$reference;
                final DeregistrationViewModel parent = scope.parent;
                final VerticalAnchor parentEnd = parent.end;
                final float margin = 0;
                scope.linkHorizontally(reference.end, parentEnd, margin, margin, margin, margin, 0.0f);
                final HorizontalAnchor parentTop = parent.top;
                HorizontalLinks.link(scope.top, parentTop, 0.0f, 6);
                final DimensionSpec dimension = new DimensionSpec(SizeRule.WRAP_CONTENT);
                scope.tasks.add(new AuthenticatorInfo2(scope, dimension, 1));
                return kotlin.Unit.INSTANCE;
            }
            // All four edges follow the reference, both dimensions fill their constraints, and the
            // horizontal bias 0.5 centres it.
            case 1: {
                final ConstraintScope scope = (ConstraintScope) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
                final DeregistrationViewModel reference = (DeregistrationViewModel) this.$reference;
                final VerticalAnchor start = reference.start;
                VerticalLinks.link(scope.start, start);
                final VerticalAnchor end = reference.end;
                VerticalLinks.link(scope.end, end);
                final HorizontalAnchor top = reference.top;
                HorizontalLinks.link(scope.top, top, 0.0f, 6);
                final HorizontalAnchor bottom = reference.bottom;
                HorizontalLinks.link(scope.bottom, bottom, 0.0f, 6);
                final SizeRule fill = SizeRule.FILL_TO_CONSTRAINTS;
                final ArrayList tasks = scope.tasks;
                final DimensionSpec dimension = new DimensionSpec(fill);
                tasks.add(new AuthenticatorInfo2(scope, dimension, 1));
                final DimensionSpec dimension2 = new DimensionSpec(fill);
                tasks.add(new AuthenticatorInfo2(scope, dimension2, 0));
                final float margin = 0;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(start, "start");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(top, "top");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(end, "end");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottom, "bottom");
                scope.linkHorizontally(start, end, margin, margin, margin, margin, 0.5f);
                scope.linkVertically(top, bottom, margin, margin, margin, margin);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // A null argument throws NullPointerException on unboxing; a null holder leaves
                // nothing to update.
                final boolean booleanValue = (Boolean) o;
                final FlagHolder holder = (FlagHolder) this.$reference;
                if (holder != null) {
                    holder.enabled = booleanValue;
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
