/*
 * Resumption state for CardRepository.saveOfflineCard. invokeSuspend stores the resume value in
 * L$0, sets label's sign bit and re-enters saveOfflineCard with a null argument and itself.
 */
package app.card;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lang.ResultValue;

import com.pririvia.mia.sdk.sdk.cards.CardInfo;
import com.pririvia.mia.sdk.sdk.definitions.CardDefinition;

public final class CardInfoContinuation extends ContinuationImpl {
    public Object L$0;
    public CardDefinition L$1;
    public int label;
    public CardRepository L$2;
    public CardInfo L$3;
    public final CardRepository this$0;

    public CardInfoContinuation(CardRepository cardRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // The suspended marker goes back to the caller untouched so the coroutine can pause; a
        // finished result is wrapped in a ResultValue instead.
        Object saveOfflineCard = this.this$0.saveOfflineCard(null, this);
        if (saveOfflineCard == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return saveOfflineCard;
        }
        return new ResultValue(saveOfflineCard);
    }
}
