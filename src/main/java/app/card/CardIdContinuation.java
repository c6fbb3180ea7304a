/*
 * Resumption state for CardRepository.getCardById. invokeSuspend records the resume value, sets
 * label's sign bit and calls getCardById with a null argument and itself. The suspended marker is
 * returned as is; anything else is wrapped in a ResultValue.
 */
package app.card;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lang.ResultValue;

public final class CardIdContinuation extends ContinuationImpl {
    public Object L$0;
    public CardRepository L$1;
    public String L$2;
    public int label;
    public final CardRepository this$0;

    public CardIdContinuation(CardRepository cardRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        Object cardById = this.this$0.getCardById(null, this);
        if (cardById == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return cardById;
        }
        return new ResultValue(cardById);
    }
}
