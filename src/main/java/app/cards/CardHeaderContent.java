/*
 * Composable header slot that draws the card's summary through ThemeUtils.CardSummary. It skips
 * recomposition when the changed flags' low two bits are 2 and the composer allows skipping;
 * otherwise it redraws from the held card.
 */
package app.cards;

import app.card.CardModel;
import app.ui4.ThemeUtils;

/** The details screen's header slot (CardComposables.CardContent, kind 1): the card's title over its name. */
public final class CardHeaderContent implements kotlin.jvm.functions.Function2 {
    public final CardModel card;
    public final int kind;

    public CardHeaderContent(CardModel card, int kind) {
        this.card = card;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeUtils.CardSummary(card, composer, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
