/*
 * Adapts a no-argument callback into a two-argument composable call for one of two screens. The
 * variant selects the target, and the stored changed flags are forwarded with the lowest bit
 * forced on.
 */
package app.error2;

import app.common.AcknowledgeButton;



import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui4.ContentActions;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final int variant;
    public final Function0 content;
    public final int changed;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Variant 0 renders the acknowledge button, and any other value renders the content
        // actions. The changed argument from the caller is unboxed but not used.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                // Passing changed | 1 through updateChangedFlags makes the nested call use the
                // flags captured at construction rather than the caller's.
                AcknowledgeButton.renderAcknowledgeButton(content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerValue;
                ((Integer) changedValue).intValue();
                ContentActions.renderActions(content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * The first argument becomes the forwarded changed flags, not the variant; the variant comes
     * second.
     */
    public ComposableWrapper(int i, int variant, Function0 function0) {
        this.variant = variant;
        this.content = function0;
        this.changed = i;
    }
}
