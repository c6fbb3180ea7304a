package app.decode;

import app.envelope.EnvelopeStructure;
import app.payload.PayloadStructure;

import mdoc.cbor.CborValue;

/**
 * Decoder steps for LazyConverter, chosen by kind: 13 reads a PayloadStructure from a byte string,
 * 28 (and any other kind) an EnvelopeStructure from a byte string. Another item type throws
 * ClassCastException.
 */
public final class DecodeAction implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public DecodeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        CborValue value = (CborValue) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "$this$build");
        switch (this.kind) {
            case 13:
                return new PayloadStructure(value.bytes());
            default:
                return new EnvelopeStructure(value.bytes());
        }
    }
}
