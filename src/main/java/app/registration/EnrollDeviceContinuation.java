package app.registration;

import app.coroutine.a_2;
import X7.n_2;

public final class EnrollDeviceContinuation extends d8.c_2 {
   
    public Object result;
    public int label;
    public final PushRegistrar owner;
    public EnrollDeviceContinuation(PushRegistrar pushRegistrar, d8.c_2 continuation) {
        super(continuation);
        this.owner = pushRegistrar;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // The sign bit on label tells registerDevice it is resuming rather than starting a new
        // call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.registerDevice(null, this);
        // A suspension marker passes through unchanged; any other outcome is wrapped in n_2.
        return outcome == a_2.COROUTINE_SUSPENDED ? outcome : new n_2(outcome);
    }
}
