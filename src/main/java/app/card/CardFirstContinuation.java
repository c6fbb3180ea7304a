/*
 * Resumption state for CardRepository.fetchCardInfos, which takes no ordinary argument.
 * invokeSuspend keeps the resume value, sets label's sign bit and calls fetchCardInfos with
 * itself. The suspended marker passes through; any other result is wrapped in a ResultValue.
 */
package app.card;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lang.ResultValue;

public final class CardFirstContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public int label;
    public final CardRepository this$0;

    public CardFirstContinuation(CardRepository cardRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        Object fetchCardInfos = this.this$0.fetchCardInfos(this);
        if (fetchCardInfos == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchCardInfos;
        }
        return new ResultValue(fetchCardInfos);
    }
}
