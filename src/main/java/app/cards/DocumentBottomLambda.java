/*
 * Forwards a LoadingDocumentSuccess and an action callback to one of two NavigationTriggers
 * composables, chosen by variant: 0 draws NavigationTrigger and any other value draws
 * NavigationTriggerDetails.
 */
package app.cards;

import app.ui4.NavigationTriggers;

public final class DocumentBottomLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final LoadingDocumentSuccess content;
    public final kotlin.jvm.functions.Function1 onAction;

    public DocumentBottomLambda(LoadingDocumentSuccess content, kotlin.jvm.functions.Function1 onAction, int flags, int variant) {
        this.variant = variant;
        this.content = content;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        ((Integer) o1).getClass();
        // Before this switch, the second argument is only checked to be a non-null Integer. Its
        // value is never read, so no skipping decision is made here.
        switch (variant) {
            case 0:
                {
                    // The changed mask comes from the constant 1, not from the incoming value, so
                    // the callee gets the same mask on every call.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    NavigationTriggers.NavigationTrigger(content, this.onAction, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    NavigationTriggers.NavigationTriggerDetails(content, this.onAction, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
