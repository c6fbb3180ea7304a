/*
 * Resumption state for a SuspendBody.emit call whose locals include an iterator, a collection, the
 * current card and an entry map, all kept in these fields across suspension. invokeSuspend stores
 * the resumed value, sets the sign bit of label and re-enters emit with this object.
 */
package app.cards2;

import app.cards3.Card;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import entries.EntryMap;
import app.compose.focus.SuspendBody;

import java.util.Collection;
import java.util.Iterator;

public final class PolicyCollectionContinuation extends ContinuationImpl {
    public final SuspendBody outer;

    public Card card;
    public Collection policies;
    public EntryMap entries;
    public Iterator iterator;
    public Object result;
    public SuspendBody suspendBody;
    public int label;

    public PolicyCollectionContinuation(SuspendBody body, Continuation continuation) {
        super(continuation);
        outer = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
