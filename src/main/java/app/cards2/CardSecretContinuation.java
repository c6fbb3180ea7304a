/*
 * Holds the suspended state of CardRepository.saveOfflineCard: encoded bytes, card id, card info
 * and a secret kept across suspension. invokeSuspend saves the resumed value, sets the sign bit of
 * label and calls saveOfflineCard again with this object.
 */
package app.cards2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.pririvia.mia.sdk.sdk.cards.CardInfo;

public final class CardSecretContinuation extends ContinuationImpl {
    public byte[] encodedData;
    public String cardId;
    public CardInfo cardInfo;
    public Object result;
    public CardRepository cardRepository;
    public int label;
    public Object secret;

    public final CardRepository outer;

    public CardSecretContinuation(CardRepository repository, ContinuationImpl continuation) {
        super(continuation);
        outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.saveOfflineCard(null, null, null, null, this);
    }
}
