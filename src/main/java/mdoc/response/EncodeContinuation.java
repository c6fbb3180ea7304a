/*
 * Kotlin coroutine continuation for the CoseConverter encode function. It stores the resumed
 * result and sets the high bit in label, then re-enters encode with null arguments and itself, so
 * encode continues from the state saved in builder and encoder.
 */
package mdoc.response;

import app.cose.CoseConverter;
import mdoc.cbor.EncodedCborObject;

public final class EncodeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public EncodedCborObject builder;
    public java.util.Map encoder;
    public final CoseConverter serializer;
    public Object result;
    public int label;

    public EncodeContinuation(CoseConverter serializer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.serializer = serializer;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.serializer.encode(null, null, null, this);
    }
}
