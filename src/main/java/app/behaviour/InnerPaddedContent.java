package app.behaviour;

import G2.F_2;

import X7.A_2;

import app.consent.AppStartViewModel;

import appupdate.AppUpdateStateHolder;

import app.common.AppStartScreens;

import d0.S_2;

import u0.o_2;

public final class InnerPaddedContent implements k8.e_2 {
    public final AppStartViewModel $viewModel;
    public final AppUpdateStateHolder $navigator;
    public final PushTokenViewModel $owner;
    public final F_2 flowState;

    public InnerPaddedContent(F_2 flowState, PushTokenViewModel owner, AppStartViewModel viewModel, AppUpdateStateHolder navigator) {
        this.flowState = flowState;
        this.$owner = owner;
        this.$viewModel = viewModel;
        this.$navigator = navigator;
    }

    @Override
    public final Object f(Object paddingValue, Object composerValue, Object changedValue) {
        S_2 innerPadding = (S_2) paddingValue;
        o_2 composer = (o_2) composerValue;
        int number = ((Number) changedValue).intValue();
        int dirty = 4;
        l8.k.f("innerPadding", innerPadding);
        // If the caller left bits 2 and 4 of changed unset, one of them is filled in: 4 when
        // composer.f(innerPadding) is true, otherwise 2.
        if ((6 & number) == 0) {
            if (composer.f(innerPadding)) {
                dirty = 4;
            } else {
                dirty = 2;
            }
            number |= dirty;
        }
        // Skipping needs bits 16 and 2 set and bit 1 clear. For example, changed 16 with f false
        // becomes 18, and 18 & 19 == 18.
        if ((number & 19) == 18 && composer.x()) {
            composer.K();
        } else {
            AppStartScreens.AppStartContent(androidx.compose.foundation.layout.a_2.e(G0.l_2.a, innerPadding), this.flowState, this.$owner, this.$viewModel, null, this.$navigator, composer, 0);
        }
        return A_2.a;
    }
}
