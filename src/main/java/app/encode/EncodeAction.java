package app.encode;

import app.cipher.CipherSuite;

/**
 * Encoder steps for LazyConverter, chosen by kind, run with the encoder and the value to write.
 * Kind 11 (and any other kind) writes a CipherSuite as its identifier, the unsigned integer 1.
 */
public final class EncodeAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public EncodeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            default: {
                final mdoc.cbor.CborEncoder encoder = (mdoc.cbor.CborEncoder) receiver;
                final CipherSuite model = (CipherSuite) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "$this$build");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                // The model is not read: the one suite there is has id 1.
                final long id = 1;
                encoder.encoder.add(id >= 0L ? new co.nstant.in.cbor.model.UnsignedInteger(id) : new co.nstant.in.cbor.model.NegativeInteger(id));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
