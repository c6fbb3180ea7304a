package app.cards;

import app.callback.DocumentCallback;
import app.card.CardInfo;
import app.card.CardModel;
import app.common.RegistrationsController;
import app.consent.RootAction;
import app.ui4.ADDocumentDetailHeaderKt;

import app.ui4.i5_2;

/**
 * Builds the header and scaffold for the details screen. Variants 0 and 1 build a header with a
 * back action, and any other value builds the scaffold whose top bar is variant 1.
 */
public final class DetailsScreenHost implements k8.d_2 {
    public final int variant;
    public final k8.b_2 onEvent;
    public final CardModel card;
    public final DocumentState documentState;
    public final DocumentCallback callback;

    public DetailsScreenHost(k8.b_2 onEvent, CardModel card, DocumentState documentState, DocumentCallback callback, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.card = card;
        this.documentState = documentState;
        this.callback = callback;
    }

    /**
     * This constructor always builds the scaffold form (variant 2) and fills the same fields as
     * the five-argument one.
     */
    public DetailsScreenHost(CardModel card, k8.b_2 onEvent, DocumentState documentState, DocumentCallback callback) {
        variant = 2;
        this.card = card;
        this.onEvent = onEvent;
        this.documentState = documentState;
        this.callback = callback;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                u0.o_2 composer = (u0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    String title = i5_2.b(2131820935, composer);
                    composer.Q(390640602);
                    k8.b_2 onEvent = this.onEvent;
                    boolean changed = composer.f(onEvent);
                    Object remembered = composer.G();
                    // The back action is rebuilt only when onEvent changes or the slot is still
                    // empty. Otherwise the remembered one is reused.
                    if (changed || remembered == u0.l_2.a) {
                        remembered = new RootAction(26, onEvent);
                        composer.a0(remembered);
                    }
                    k8.a_2 onBack = (k8.a_2) remembered;
                    composer.p(false);
                    ADDocumentDetailHeaderKt.ADDocumentDetailHeader(27648, 2, C0.e_2.c(886515096, new HeaderAndNavBarContent(this.card, documentState, this.callback, 0), composer), DetailsComposables.headerActions, null, title, onBack, composer);
                }
                return X7.A_2.a;
            }
            case 1: {
                u0.o_2 composer = (u0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    composer.Q(-1903349578);
                    k8.b_2 onEvent = this.onEvent;
                    boolean changed = composer.f(onEvent);
                    Object remembered = composer.G();
                    if (changed || remembered == u0.l_2.a) {
                        // Variant 1 passes 28 where variant 0 passes 26. It also differs in header
                        // content and header actions, and reads the title after the back action.
                        remembered = new RootAction(28, onEvent);
                        composer.a0(remembered);
                    }
                    k8.a_2 onBack = (k8.a_2) remembered;
                    composer.p(false);
                    String title = i5_2.b(2131820935, composer);
                    ADDocumentDetailHeaderKt.ADDocumentDetailHeader(27648, 2, C0.e_2.c(-1518537634, new HeaderAndNavBarContent(this.card, documentState, this.callback, 1), composer), SheetEntries.headerActions, null, title, onBack,
                            composer);
                }
                return X7.A_2.a;
            }
            default: {
                u0.o_2 composer = (u0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.K();
                } else {
                    DocumentCallback callback = this.callback;
                    k8.b_2 onEvent = this.onEvent;
                    CardModel card = this.card;
                    DocumentState documentState = this.documentState;
                    C0.d_2 topBar = C0.e_2.c(-764416230, new DetailsScreenHost(onEvent, card, documentState, callback, 1), composer);
                    // card must be non-null here because its info is read.
                    CardInfo info = card.info;
                    composer.Q(1503429187);
                    // A card with null info gets no bottom bar. Otherwise the bar is
                    // ReadyStateContent variant 2.
                    C0.d_2 bottomBar = info == null ? null : C0.e_2.c(-46373584, new ReadyStateContent(documentState, onEvent, 2), composer);
                    composer.p(false);
                    RegistrationsController.Scaffold(null, topBar, bottomBar, composer, 48, 1);
                }
                return X7.A_2.a;
            }
        }
    }
}
