/*
 * Resumption state for CardRepository.getFilteredCards. invokeSuspend stores the resume value in
 * L$0, sets label's sign bit and calls getFilteredCards again with itself. The suspended marker is
 * returned unchanged; any other result is wrapped in a ResultValue.
 */
package app.card;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lang.ResultValue;

import java.util.Collection;
import java.util.Iterator;

public final class CardCollectionContinuation extends ContinuationImpl {
    /**
     * Receives the value the coroutine was resumed with; L$1 to L$4 are not touched in this class.
     */
    public Object L$0;
    public CardRepository L$1;
    public Collection L$2;
    public Collection L$3;
    public Iterator L$4;
    public int label;
    public final CardRepository this$0;

    public CardCollectionContinuation(CardRepository cardRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cardRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Setting the sign bit flags the call below as a resumption of this continuation rather
        // than a new call; the low bits keep their value.
        this.label |= Integer.MIN_VALUE;
        Object filteredCards = this.this$0.getFilteredCards(null, this);
        if (filteredCards == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return filteredCards;
        }
        return new ResultValue(filteredCards);
    }
}
