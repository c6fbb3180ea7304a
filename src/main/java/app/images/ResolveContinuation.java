/*
 * Suspension state for ImageKeyRepository.loadAssetImage, holding a name and two ObjectRef cells
 * across suspensions. Resuming stores the incoming result, sets the top bit of stateFlags and
 * re-enters loadAssetImage with this object as its continuation.
 */
package app.images;

public final class ResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateFlags;
    public app.images.ImageKeyRepository owner;
    public kotlin.jvm.internal.Ref.ObjectRef first;
    public kotlin.jvm.internal.Ref.ObjectRef second;
    public final app.images.ImageKeyRepository outer;
    public java.lang.String name;
    public java.lang.Object result;
    public ResolveContinuation(final app.images.ImageKeyRepository instance, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.outer = instance;
    }
    @Override
    public final java.lang.Object invokeSuspend(final java.lang.Object $result) {
        this.result = $result;
        // marks the call as resumed
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.loadAssetImage(null, this);
    }
}
