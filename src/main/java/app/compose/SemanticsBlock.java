package app.compose;

import kotlin.Unit;

import constraints.ConstraintSemantics;
import constraints.LayoutMeasurer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import intrinsics.LambdaBase;

import reflection.PropertyRef;

import semantics.SemanticsScope;

/**
 * Writes the captured measurer into the semantics scope under designInfoKey.
 */
public final class SemanticsBlock extends LambdaBase implements Function1 {
    public final int variant;
    public final LayoutMeasurer $modifierState;

    public SemanticsBlock(final LayoutMeasurer $modifierState, final int variant) {
        super(1);
        this.variant = variant;
        this.$modifierState = $modifierState;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit unit = kotlin.Unit.INSTANCE;
        final LayoutMeasurer measurer = this.$modifierState;
        // Both branches run the same steps, so variant does not change the result.
        switch (this.variant) {
            case 0: {
                final SemanticsScope semanticsScope = (SemanticsScope) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                final PropertyRef[] properties = ConstraintSemantics.properties;
                // Reading properties[0] needs the array to have at least one entry, otherwise
                // ArrayIndexOutOfBoundsException is thrown.
                final PropertyRef property = ConstraintSemantics.properties[0];
                ConstraintSemantics.designInfoKey.setValue(semanticsScope, measurer);
                return unit;
            }
            default: {
                final SemanticsScope semanticsScope = (SemanticsScope) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                final PropertyRef[] properties = ConstraintSemantics.properties;
                final PropertyRef property = ConstraintSemantics.properties[0];
                ConstraintSemantics.designInfoKey.setValue(semanticsScope, measurer);
                return unit;
            }
        }
    }
}
