/*
 * Resumption state for CardRepository.getCardInfo, holding the card across suspension.
 * invokeSuspend stores the resumed value, sets the sign bit of label and calls getCardInfo again
 * with this object.
 */
package app.cards2;

import app.cards3.Card;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreCardContinuation extends ContinuationImpl {
    public final CardRepository outer;

    public Card card;
    public Object result;
    public int label;

    public StoreCardContinuation(CardRepository repository, ContinuationImpl continuation) {
        super(continuation);
        outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.getCardInfo(null, this);
    }
}
