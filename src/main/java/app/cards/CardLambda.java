package app.cards;

import app.card.CardModel;

/** A documents row's headline (DocumentCardsContent): the card's title. kind 4 is the one kind callers use. */
public final class CardLambda implements kotlin.jvm.functions.Function2 {
    public final CardModel card;
    public final int kind;

    public CardLambda(CardModel card, int kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DocumentsComposables.CardTitle(card, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
