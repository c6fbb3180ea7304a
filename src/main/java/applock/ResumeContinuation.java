package applock;

public final class ResumeContinuation extends d8.c_2 {
    public int stateBits;
    public Object resultValue;
    public final AppLockManager owner;

    public ResumeContinuation(AppLockManager owner, d8.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object resumeResult) {
        resultValue = resumeResult;
        // The sign bit marks this call as a resume before getKeyStatus is re-entered with this
        // same object.
        stateBits |= Integer.MIN_VALUE;
        return owner.getKeyStatus(this);
    }
}
