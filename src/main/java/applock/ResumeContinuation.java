/*
 * Continuation for AppLockManager.getKeyStatus: on resume it stores the result, sets the top bit
 * of stateBits, and calls getKeyStatus again with itself.
 */
package applock;

public final class ResumeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateBits;
    public Object resultValue;
    public final AppLockManager owner;

    public ResumeContinuation(AppLockManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        resultValue = resumeResult;
        stateBits |= Integer.MIN_VALUE;
        return owner.getKeyStatus(this);
    }
}
