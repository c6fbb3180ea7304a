package app.language.settings;

import app.navigation.FidoErrorMapper;

import app.fido.client.FidoRegistrationManager;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.h0_2;

import app.common.K2_2;

import z8.Q_2;
import z8.W_2;
import z8.j0_2;

/**
 * Holds the settings screen state; uiState wraps uiStateFlow.
 */
public final class SettingsViewModel extends h0_2 implements Sb.a_2 {
    public final Object contextLazy;
    public final Object fidoServiceLazy;
    public final j0_2 uiStateFlow;
    public final Q_2 uiState;

    public SettingsViewModel() {
        X7.i_2 lazyMode = X7.i_2.SYNCHRONIZED;
        // Index 0 gives a Context and 1 a FidoRegistrationManager; swapping the indices swaps the
        // types.
        this.contextLazy = K2_2.c(lazyMode, new ServiceLocatorProvider(this, 0));
        this.fidoServiceLazy = K2_2.c(lazyMode, new ServiceLocatorProvider(this, 1));
        // 0xf & 8 is 8, so the comparison is false and isLoading starts false.
        this.uiStateFlow = W_2.c(new SettingsUiState(null, false, false, (0xf & 8) == 0));
        this.uiState = new Q_2(this.uiStateFlow);
        // Mask 11 replaces only isFidoAvailable, with localRegistered. This reads fidoServiceLazy
        // during construction.
        Object currentState;
        // Publishes whether FIDO is available, retrying until the update is applied.
        while (!uiStateFlow.i(currentState = uiStateFlow.getValue(),
                SettingsUiState.copy$default((SettingsUiState) currentState, null, false, ((FidoRegistrationManager) ((X7.h_2) this.fidoServiceLazy).getValue()).localRegistered, false, 11))) {}
        // Both coroutines start after uiStateFlow exists, since the collectors they feed update
        // it.
        w8.x_2.s(c0_2.i(this), null, new FidoAppIdentifierLoader(this, null), 3);
        FidoErrorMapper fidoErrorMapper = new FidoErrorMapper();
        w8.x_2.s(c0_2.i(this), null, new FidoAppIdentifierSubscriber(this, fidoErrorMapper, null), 3);
    }

    @Override
    public final Rb.a_2 a() {
        return g4.l_2.c();
    }
}
