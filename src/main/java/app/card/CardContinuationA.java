/*
 * Resumption state for CardRepository.clearCardData. invokeSuspend records the resume value in
 * L$0, flags label with the sign bit and re-enters clearCardData with itself, returning whatever
 * that returns without wrapping.
 */
package app.card;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class CardContinuationA extends ContinuationImpl {
    public Object L$0;
    public int label;
    public CardRepository L$1;
    public Iterator L$2;
    public final CardRepository this$0;

    public CardContinuationA(CardRepository cardRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.clearCardData(this);
    }
}
