/*
 * Keeps the state of a suspended CardRepository.saveCard call. The fields carry its locals across
 * suspension, and invokeSuspend records the resumed value, sets the sign bit of label and calls
 * saveCard again with this object.
 */
package app.cards2;

import app.card.CardExtras;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.pririvia.mia.sdk.sdk.cards.CardInfo;

public final class CardAuthContinuation extends ContinuationImpl {
    public final CardRepository outer;

    public String cardId;
    public CardInfo cardInfo;
    public CardExtras extras;
    public Object result;
    public CardRepository cardRepository;
    public int label;
    public String secret;

    public CardAuthContinuation(CardRepository repository, ContinuationImpl continuation) {
        super(continuation);
        outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.saveCard(null, null, null, null, this);
    }
}
