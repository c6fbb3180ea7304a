package app.cards;

import androidx.lifecycle.c0_2;
import androidx.lifecycle.h0_2;

import app.config.FeatureFlags;

import z8.W_2;
import z8.j0_2;

public final class DocumentDetailsViewModel extends h0_2 implements Sb.a_2 {
    public final String documentId;
    public final j0_2 uiState;
    public final z8.Q_2 uiStateHolder;

    public DocumentDetailsViewModel(String documentId) {
        this.documentId = documentId;
        // Starts in READY with no card.
        uiState = W_2.c(new DocumentDetailsUiState(DocumentState.READY, null));
        uiStateHolder = new z8.Q_2(uiState);
        w8.x_2.s(c0_2.i(this), null, new CardResetStarter(this, null), 3);
        // The card reset starter always launches. The state collector launches only when the
        // feature flag is on.
        if (FeatureFlags.isEnabled()) {
            w8.x_2.s(c0_2.i(this), null, new StateCollector(this, null), 3);
        }
    }

    @Override
    public final Rb.a_2 a() {
        return g4.l_2.c();
    }
}
