/*
 * Saved state of a suspended ImageKeyRepository.fetchHashKeys call. The fields keep its locals
 * across a suspension. On resumption, invokeSuspend stores the result, sets the sign bit of
 * stateFlags and calls fetchHashKeys again with this object so the call can continue from where it
 * stopped.
 */
package app.images;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.images.ImageKeyRepository owner;
    public java.util.List items;
    public int stateFlags;
    public java.lang.String key;
    public final app.images.ImageKeyRepository outer;
    public java.util.Iterator iterator;
    public java.lang.Object result;
    public LoadContinuation(final app.images.ImageKeyRepository instance, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = instance;
    }
    @Override
    public final java.lang.Object invokeSuspend(final java.lang.Object $result) {
        this.result = $result;
        // marks the call as resumed
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.fetchHashKeys(null, this);
    }
}
