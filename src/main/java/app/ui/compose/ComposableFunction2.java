/*
 * Defers a call to one of seven composables picked by variant, holding three argument slots and an
 * int flags value. invoke casts the slots to the chosen composable's parameter types and passes
 * along the Composer given as its first argument; the second invoke argument is not read. Variants
 * 0 and 1 pass flags as a plain argument beside a fixed changed value, while every later variant
 * folds flags into the changed value as updateChangedFlags(flags | 1).
 */
package app.ui.compose;

import androidx.navigation.NavDestination;
import kotlin.Unit;
import app.common.ContentSection;
import app.common.DetailTexts;
import app.common.DualSlotLayout;
import app.ui4.FidoSetupScreenKt;
import app.fido.ui.FidoUiState;
import app.state.ScreenState;
import app.ui4.DestinationList;
import app.ui4.ScreenScaffoldKt;
import app.ui4.StateScreen;

import java.util.List;

public final class ComposableFunction2 implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final Object target;
    public final int flags;
    public final Object secondary;
    public final Object primary;

    /**
     * Always variant 1, and the fields follow ContentSection's order: target and secondary are
     * Modifiers and primary is the Function2 content. The trailing int is not stored.
     */
    public ComposableFunction2(androidx.compose.ui.Modifier target, int flags, androidx.compose.ui.Modifier secondary, kotlin.jvm.functions.Function2 primary, int i) {
        this.variant = 1;
        this.target = target;
        this.flags = flags;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Always variant 0, for DualSlotLayout: a Modifier and two Function2 slots, with flags kept.
     * The int before flags is not stored.
     */
    public ComposableFunction2(androidx.compose.ui.Modifier target, kotlin.jvm.functions.Function2 primary, kotlin.jvm.functions.Function2 secondary, int i, int flags) {
        this.variant = 0;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    /**
     * General constructor. The caller must match the slot types to what the chosen variant casts
     * them to.
     */
    public ComposableFunction2(Object target, Object primary, Object secondary, int flags, int variant) {
        this.variant = variant;
        this.target = target;
        this.primary = primary;
        this.secondary = secondary;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                // flags goes unchanged into DualSlotLayout's last parameter, not into the changed
                // value.
                DualSlotLayout.DualSlotLayout((androidx.compose.ui.Modifier) this.target, (kotlin.jvm.functions.Function2) this.primary, (kotlin.jvm.functions.Function2) this.secondary, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49), this.flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                // Here flags is ContentSection's second argument, between the two Modifiers.
                ContentSection.ContentSection((androidx.compose.ui.Modifier) this.target, this.flags, (androidx.compose.ui.Modifier) this.secondary, (kotlin.jvm.functions.Function2) this.primary, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                // Sets the lowest bit of flags before updateChangedFlags, so flags 6 is passed on
                // as updateChangedFlags(7).
                DetailTexts.DetailTexts((String) this.target, (String) this.primary, (String) this.secondary, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                FidoSetupScreenKt.FidoSetupContent((FidoUiState) this.target, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.secondary, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                // target must be a List and primary a NavDestination.
                DestinationList.DestinationList((List) this.target, (NavDestination) this.primary, (kotlin.jvm.functions.Function2) this.secondary, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                // target must be an accompanist PermissionState.
                ScreenScaffoldKt.ScreenScaffold((com.google.accompanist.permissions.PermissionState) this.target, (kotlin.jvm.functions.Function2) this.primary, (kotlin.jvm.functions.Function2) this.secondary, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
                // Covers variant 6 and any value above it: a ScreenState with two Function0
                // callbacks.
                StateScreen.StateScreen((ScreenState) this.target, (kotlin.jvm.functions.Function0) this.primary, (kotlin.jvm.functions.Function0) this.secondary, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
