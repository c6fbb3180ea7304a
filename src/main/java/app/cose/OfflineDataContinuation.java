/*
 * Holds the state of a suspended sign call on a CoseCodec, and resumes it by re-entering sign with
 * this object.
 */
package app.cose;

import java.util.Map;

public final class OfflineDataContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public byte[] bytes;
    public Map headers;
    public final CoseCodec this$0;

    public OfflineDataContinuation(CoseCodec coseCodec, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = coseCodec;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this re-entry as a resumption of the saved call, by the
        // Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sign(null, null, this);
    }
}
