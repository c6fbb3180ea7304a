/*
 * Suspension state for ImageKeyRepository.loadBitmaps, with a list and a Mutex field kept across
 * suspensions. Resuming stores the result, sets the top bit of stateFlags and calls loadBitmaps
 * again with this object.
 */
package app.images;

public final class SaveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public app.images.ImageKeyRepository owner;
    public java.util.List items;
    public int stateFlags;
    public final app.images.ImageKeyRepository outer;
    public java.lang.Object result;
    public kotlinx.coroutines.sync.Mutex session;
    public SaveContinuation(final app.images.ImageKeyRepository instance, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = instance;
    }
    @Override
    public final java.lang.Object invokeSuspend(final java.lang.Object $result) {
        this.result = $result;
        // marks the call as resumed
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.loadBitmaps(null, this);
    }
}
