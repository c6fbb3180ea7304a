package app.cards;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.h0_2;

import app.common.KoinProvider;

import z8.W_2;
import z8.j0_2;

public final class DocumentsViewModel extends h0_2 implements Sb.a_2 {
    /**
     * The state starts with null cards; the constructor launches the card sync at once.
     */
    public final j0_2 state = W_2.c(new DocumentsUiState(null));
    public final z8.Q_2 stateFlow = new z8.Q_2(state);

    public DocumentsViewModel() {
        w8.x_2.s(c0_2.i(this), null, new CardSyncStarter(this, null), 3);
    }

    @Override
    public final Rb.a_2 a() {
        return KoinProvider.get();
    }
}
