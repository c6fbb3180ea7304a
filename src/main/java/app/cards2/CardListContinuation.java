/*
 * Carries the state of a suspended SuspendBody.emit call, with fields for the profile and entry
 * map it works on. invokeSuspend stores the resumed value, sets the sign bit of label and
 * re-enters emit with this object.
 */
package app.cards2;

import app.cards3.Profile;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import entries.EntryMap;
import app.compose.focus.SuspendBody;

public final class CardListContinuation extends ContinuationImpl {
    public final SuspendBody outer;

    public Profile profile;
    public Object result;
    public int label;
    public EntryMap entries;

    public CardListContinuation(SuspendBody body, Continuation continuation) {
        super(continuation);
        this.outer = body;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
