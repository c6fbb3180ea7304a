package app.actions;

import app.card.CardModel;
import app.navigation.ShowDocumentDetails;

/** A documents row's click (DocumentCardsContent, kind 6): hands onAction the details of the row's card. */
public final class DispatchLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 onAction;
    public final CardModel card;

    public DispatchLambda(int kind, kotlin.jvm.functions.Function1 onAction, CardModel card) {
        this.kind = kind;
        this.onAction = onAction;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        onAction.invoke(new ShowDocumentDetails(card.getId(), card.getType()));
        return kotlin.Unit.INSTANCE;
    }
}
