/*
 * Resumption state for CardLoader.buildCard, the only continuation here bound to a CardLoader.
 * invokeSuspend stores the resume value in L$0, sets label's sign bit and re-enters buildCard with
 * a null argument and itself, returning the result unwrapped.
 */
package app.card;

import app.cards3.Card;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.pririvia.mia.sdk.sdk.definitions.CardDefinition;

public final class CardDefinitionContinuation extends ContinuationImpl {
    public Object L$0;
    public CardDefinition L$1;
    public Object L$2;
    public CardExtras L$3;
    public CardLoader L$4;
    public Card L$5;
    public int label;
    public final CardLoader this$0;

    public CardDefinitionContinuation(CardLoader cardLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = cardLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildCard(null, this);
    }
}
