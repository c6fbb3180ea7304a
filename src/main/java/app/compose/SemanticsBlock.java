package app.compose;

import kotlin.Unit;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.semantics.SemanticsPropertyKey;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Writes the captured measurer into the semantics scope as the constraint layout's design info provider
 * (the semantics block that an inlined ConstraintLayout call leaves at its call site).
 */
public final class SemanticsBlock extends Lambda implements Function1 {
    public final int variant;
    public final Measurer $modifierState;

    public SemanticsBlock(final Measurer $modifierState, final int variant) {
        super(1);
        this.variant = variant;
        this.$modifierState = $modifierState;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit unit = kotlin.Unit.INSTANCE;
        final Measurer measurer = this.$modifierState;
        // Both branches run the same steps, so variant does not change the result.
        switch (this.variant) {
            case 0: {
                final SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                final SemanticsPropertyKey properties = ToolingUtilsKt.getDesignInfoDataKey();
                // The delegated property's key (its KProperty array is not public in the library).
                final String property = properties.getName();
                ToolingUtilsKt.setDesignInfoProvider(semanticsScope, measurer);
                return unit;
            }
            default: {
                final SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) o;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                final SemanticsPropertyKey properties = ToolingUtilsKt.getDesignInfoDataKey();
                final String property = properties.getName();
                ToolingUtilsKt.setDesignInfoProvider(semanticsScope, measurer);
                return unit;
            }
        }
    }
}
