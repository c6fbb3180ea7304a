package app.cose;

import app.envelope.EnvelopeStructure;
import app.payload.PayloadStructure;

/**
 * Two-argument steps chosen by kind. Kind 4 writes a PayloadStructure as a byte string and kind 9
 * (and any other kind) an EnvelopeStructure as a byte string under tag 24, each with the encoder
 * as receiver.
 */
public final class BuilderAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public BuilderAction(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is ignored; this builds the same object as the one-argument constructor.
     */
    public BuilderAction(int unused, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 4: {
                mdoc.cbor.CborEncoder encoder = (mdoc.cbor.CborEncoder) receiver;
                PayloadStructure payload = (PayloadStructure) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "$this$build");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payload, "it");
                encoder.writeBytes(payload.payload, false, null);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                mdoc.cbor.CborEncoder encoder = (mdoc.cbor.CborEncoder) receiver;
                EnvelopeStructure envelope = (EnvelopeStructure) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "$this$build");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(envelope, "it");
                encoder.writeBytes(envelope.content, false, 24L);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
