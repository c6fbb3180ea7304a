/*
 * Resumption state for CardRepository.downloadCard. invokeSuspend keeps the resume value in L$0,
 * sets label's sign bit and calls downloadCard with three nulls and itself. The suspended marker
 * passes up as is; any other result is wrapped in a ResultValue for the caller.
 */
package app.card;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lang.ResultValue;

import com.pririvia.mia.sdk.sdk.cards.CardInfo;
import com.pririvia.mia.sdk.sdk.definitions.CardDefinition;

public final class CardDataContinuation extends ContinuationImpl {
    public Object L$0;
    public CardDefinition L$1;
    public CardExtras L$2;
    public int label;
    public Object L$3;
    public CardInfo L$4;
    public final CardRepository this$0;

    public CardDataContinuation(CardRepository cardRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // All three ordinary arguments are null; the call is driven by this continuation's state.
        Object downloadCard = this.this$0.downloadCard(null, null, null, this);
        if (downloadCard == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return downloadCard;
        }
        return new ResultValue(downloadCard);
    }
}
