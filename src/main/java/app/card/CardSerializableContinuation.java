/*
 * Resumption state for CardRepository.getAvailableCards. invokeSuspend keeps the resume value in
 * L$0, sets label's sign bit and calls getAvailableCards with itself. The suspended marker is
 * returned as is; any other Serializable result is wrapped in a ResultValue.
 */
package app.card;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lang.ResultValue;

import java.io.Serializable;

public final class CardSerializableContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public CardRepository L$1;
    public final CardRepository this$0;

    public CardSerializableContinuation(CardRepository cardRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable availableCards = this.this$0.getAvailableCards(this);
        if (availableCards == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return availableCards;
        }
        return new ResultValue(availableCards);
    }
}
