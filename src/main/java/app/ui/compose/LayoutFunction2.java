/*
 * Defers a call to ActionCard or ChangePasswordForm, with each constructor fixing the variant.
 * invoke passes along the Composer from its first argument and ignores the second. The same fields
 * hold differently typed values in each variant and invoke casts them back, so variant 0 reads
 * callback as a Function2 and label as a String, while variant 1 reads them as a Function1 and a
 * Function0.
 */
package app.ui.compose;

import kotlin.Unit;
import app.common.ActionCard;
import app.password.ChangePasswordUiState;
import app.ui4.ChangePasswordScreens;

public final class LayoutFunction2 implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object owner;
    /**
     * Declared as kotlin.Function so it can hold either the Function2 of variant 0 or the
     * Function1 of variant 1.
     */
    public final kotlin.Function callback;
    public final Object extra;
    /**
     * Passed without a cast in both branches.
     */
    public final kotlin.jvm.functions.Function0 state;
    public final Object label;
    public final int flags;

    /**
     * Always variant 0, and the leading int is not stored. Here callback holds a kotlin.jvm.functions.Function2 and label
     * a String.
     */
    public LayoutFunction2(int i, int flags, kotlin.jvm.functions.Function2 owner, kotlin.jvm.functions.Function2 callback, androidx.compose.ui.Modifier extra, String label, kotlin.jvm.functions.Function0 state) {
        this.variant = 0;
        this.owner = owner;
        this.callback = callback;
        this.extra = extra;
        this.state = state;
        this.label = label;
        this.flags = flags;
    }

    /**
     * Always variant 1. Here callback holds a kotlin.jvm.functions.Function1 and label a kotlin.jvm.functions.Function0.
     */
    public LayoutFunction2(ChangePasswordUiState owner, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 extra, kotlin.jvm.functions.Function0 state, kotlin.jvm.functions.Function0 label, int flags) {
        this.variant = 1;
        this.owner = owner;
        this.callback = callback;
        this.extra = extra;
        this.state = state;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        if (this.variant != 0) {
            androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
            // Any nonzero variant comes here, and flags is folded in as updateChangedFlags(flags |
            // 1).
            ChangePasswordScreens.ChangePasswordForm((ChangePasswordUiState) this.owner, (kotlin.jvm.functions.Function1) this.callback, (kotlin.jvm.functions.Function1) this.extra, this.state, (kotlin.jvm.functions.Function0) this.label, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
            return kotlin.Unit.INSTANCE;
        } else {
            androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
            // ActionCard takes a fixed updateChangedFlags(55) first, then flags unchanged, then
            // owner, callback, extra, label and state.
            ActionCard.ActionCard(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55), this.flags, (kotlin.jvm.functions.Function2) this.owner, (kotlin.jvm.functions.Function2) this.callback, (androidx.compose.ui.Modifier) this.extra, (String) this.label, this.state, composer2);
            return kotlin.Unit.INSTANCE;
        }
    }
}
