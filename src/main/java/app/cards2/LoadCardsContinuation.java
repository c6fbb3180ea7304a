/*
 * Resumption state for CardRepository.encodeCardData, with two untyped slots for its locals.
 * invokeSuspend stores the result, flags label with the sign bit and re-enters encodeCardData with
 * itself.
 */
package app.cards2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCardsContinuation extends ContinuationImpl {
    public final CardRepository outer;

    public Object first;
    public Object result;
    public Object second;
    public int label;

    public LoadCardsContinuation(CardRepository repository, ContinuationImpl continuation) {
        super(continuation);
        outer = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.encodeCardData(null, this);
    }
}
