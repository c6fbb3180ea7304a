/*
 * Defers a call to one of four composables. The object keeps four arguments and a variant, and
 * invoke takes a Composer as its first argument, casts the stored arguments back to the chosen
 * composable's parameter types and calls it. The second invoke argument is not read; each branch
 * instead passes a fixed value through updateChangedFlags.
 */
package app.ui.compose;

import kotlin.Unit;
import app.cards.DocumentDetailsViewModel;
import app.common.InfoRows;
import app.common.TripleSlotLayout;
import app.onetimetoken.OneTimeTokenRequestUiState;
import app.ui4.ComposeResourceUtils;
import app.ui4.OneTimeTokenRequestScreen;

public final class ButtonFunction2 implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor. The int before variant is not stored.
     */
    public ButtonFunction2(Object first, Object second, Object third, Object fourth, int i, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Always variant 3. The String goes into first and the state into second, which is the order
     * the default branch reads them back in.
     */
    public ButtonFunction2(OneTimeTokenRequestUiState oneTimeTokenRequestUiState, String str, Integer num, kotlin.jvm.functions.Function0 onClick, int i) {
        this.variant = 3;
        this.second = oneTimeTokenRequestUiState;
        this.first = str;
        this.third = num;
        this.fourth = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                // Variant 0 needs four Strings; a slot holding another type fails the cast with
                // ClassCastException.
                InfoRows.InfoRows((String) this.first, (String) this.second, (String) this.third, (String) this.fourth, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObject;
                // Variant 1 takes a Modifier followed by three Function2 slot contents.
                TripleSlotLayout.TripleSlotLayout((androidx.compose.ui.Modifier) this.first, (kotlin.jvm.functions.Function2) this.second, (kotlin.jvm.functions.Function2) this.third, (kotlin.jvm.functions.Function2) this.fourth, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3505));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObject;
                // Variant 2 takes two Strings, a DocumentDetailsViewModel and a Function1.
                ComposeResourceUtils.NavigationTriggerHost((String) this.first, (String) this.second, (DocumentDetailsViewModel) this.third, (kotlin.jvm.functions.Function1) this.fourth, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) composerObject;
                // Reached by variant 3 and by any variant above 2.
                OneTimeTokenRequestScreen.OneTimeTokenRequestScreen((OneTimeTokenRequestUiState) this.second, (String) this.first, (Integer) this.third, (kotlin.jvm.functions.Function0) this.fourth, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
