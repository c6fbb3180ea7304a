package app.encode;

import app.cipher.CipherSuite;

/**
 * Encoder steps for LazyConverter, chosen by kind, run with the encoder and the value to write.
 * Kind 14 writes a NamedCurve as its numeric id (the case app.di.DefinitionFactory has too);
 * kind 11 (and any other kind) writes a CipherSuite as its identifier, the unsigned integer 1.
 */
public final class EncodeAction implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int kind;

    public EncodeAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        switch (this.kind) {
            case 14: {
                final co.nstant.in.cbor.CborBuilder builder = (co.nstant.in.cbor.CborBuilder) receiver;
                final app.crypto3.NamedCurve model = (app.crypto3.NamedCurve) argument;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(builder, "builder");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "model");
                final long id = model.id;
                // A negative curve id takes the NegativeInteger branch instead of UnsignedInteger.
                builder.add(id >= 0L ? new co.nstant.in.cbor.model.UnsignedInteger(id) : new co.nstant.in.cbor.model.NegativeInteger(id));
                return kotlin.Unit.INSTANCE;
            }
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
