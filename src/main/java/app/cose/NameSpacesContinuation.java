/*
 * Holds the state of a suspended signWithHeaders call on a CoseCodec, and resumes it by
 * re-entering signWithHeaders with this object.
 */
package app.cose;

import java.util.Map;

public final class NameSpacesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public byte[] bytes;
    public Map headers;
    public final CoseCodec this$0;

    public NameSpacesContinuation(CoseCodec coseCodec, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = coseCodec;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine convention that lets the
        // re-entered method see this continuation as a resumption, not a new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.signWithHeaders(null, null, null, this);
    }
}
