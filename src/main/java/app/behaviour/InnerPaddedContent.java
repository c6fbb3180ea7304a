/*
 * Composable content that takes the inner padding supplied by its host, applies it to an empty
 * Modifier and draws AppStartScreens.AppStartContent with the captured navigation controller,
 * owner, view model and update state holder. invoke first merges its own change check for the
 * padding into the changed flags, then skips drawing only when the flags and the composer allow
 * it.
 */
package app.behaviour;

import androidx.navigation.NavHostController;

import kotlin.Unit;

import app.consent.AppStartViewModel;

import appupdate.AppUpdateStateHolder;

import app.common.AppStartScreens;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.Composer;

public final class InnerPaddedContent implements kotlin.jvm.functions.Function3 {
    public final AppStartViewModel $viewModel;
    public final AppUpdateStateHolder $navigator;
    public final PushTokenViewModel $owner;
    public final NavHostController flowState;

    public InnerPaddedContent(NavHostController flowState, PushTokenViewModel owner, AppStartViewModel viewModel, AppUpdateStateHolder navigator) {
        this.flowState = flowState;
        this.$owner = owner;
        this.$viewModel = viewModel;
        this.$navigator = navigator;
    }

    @Override
    public final Object invoke(Object paddingValue, Object composerValue, Object changedValue) {
        PaddingValues innerPadding = (PaddingValues) paddingValue;
        Composer composer = (Composer) composerValue;
        int number = ((Number) changedValue).intValue();
        // dirty only matters when the caller left both bits of 6 clear, and in that case it is
        // always reassigned before use.
        int dirty = 4;
        // A null padding throws here, before any composer call is made.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(innerPadding, "innerPadding");
        // If the caller left bits 2 and 4 of changed unset, one of them is filled in: 4 when
        // composer.changed(innerPadding) is true, otherwise 2.
        if ((6 & number) == 0) {
            if (composer.changed(innerPadding)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            number |= dirty;
        }
        // Skipping needs bits 16 and 2 set and bit 1 clear. For example, changed 16 with changed()
        // false becomes 18, and 18 & 19 == 18.
        if ((number & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The padded modifier comes first, followed by flowState, owner, viewModel, a null
            // argument and the navigator, so the app start content is laid out inside the host's
            // padding.
            AppStartScreens.AppStartContent(androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.ui.Modifier.Companion, innerPadding), this.flowState, this.$owner, this.$viewModel, null, this.$navigator, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
