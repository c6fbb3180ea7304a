package app.cards;

import app.callback.DocumentCallback;
import app.card.CardModel;
import app.common.RegistrationsController;
import app.consent.RootContent;

/**
 * Details scaffold whose top bar is DetailsScreenHost variant 0. The bottom bar is RootContent 19
 * when hasBottomBar is true, and null otherwise.
 */
public final class DetailsScaffold implements k8.d_2 {
    public final boolean hasBottomBar;
    public final k8.b_2 onEvent;
    public final CardModel card;
    public final DocumentState documentState;
    public final DocumentCallback callback;

    public DetailsScaffold(boolean hasBottomBar, k8.b_2 onEvent, CardModel card, DocumentState documentState, DocumentCallback callback) {
        this.hasBottomBar = hasBottomBar;
        this.onEvent = onEvent;
        this.card = card;
        this.documentState = documentState;
        this.callback = callback;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        u0.o_2 composer = (u0.o_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            DocumentState documentState = this.documentState;
            DocumentCallback callback = this.callback;
            k8.b_2 onEvent = this.onEvent;
            CardModel card = this.card;
            C0.d_2 topBar = C0.e_2.c(164422996, new DetailsScreenHost(onEvent, card, documentState, callback, 0), composer);
            composer.Q(1289647901);
            // The null case means Scaffold receives no bottom bar slot content.
            C0.d_2 bottomBar = hasBottomBar ? C0.e_2.c(-1063086024, new RootContent(19, onEvent), composer) : null;
            composer.p(false);
            RegistrationsController.Scaffold(null, topBar, bottomBar, composer, 48, 1);
        }
        return X7.A_2.a;
    }
}
