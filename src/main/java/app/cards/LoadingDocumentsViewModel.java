package app.cards;

import androidx.lifecycle.h0_2;

import app.common.KoinProvider;

import z8.W_2;
import z8.j0_2;

public final class LoadingDocumentsViewModel extends h0_2 implements Sb.a_2 {
    /**
     * The state starts with no navigation trigger, and nothing is launched at construction.
     */
    public final j0_2 state = W_2.c(new LoadingDocumentsUiState(null));
    public final z8.Q_2 stateFlow = new z8.Q_2(state);

    @Override
    public final Rb.a_2 a() {
        return KoinProvider.get();
    }
}
