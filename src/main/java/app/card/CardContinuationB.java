/*
 * Resumption state for CardRepository.deleteOfflineCard. invokeSuspend stores the resume value,
 * sets label's sign bit and calls deleteOfflineCard with a null argument and this continuation,
 * returning its result unwrapped.
 */
package app.card;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardContinuationB extends ContinuationImpl {
    public Object L$0;
    public int label;
    public CardRepository L$1;
    public String L$2;
    public final CardRepository this$0;

    public CardContinuationB(CardRepository cardRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteOfflineCard(null, this);
    }
}
